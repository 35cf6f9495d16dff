/*
 * Holds one page of wish-list goods and a flag that says whether another page exists. Every field
 * except isChecked is read-only. Only isChecked has a setter, so the list screen can tick and
 * untick cards in place.
 */
package com.jalleza.fcj.ui.myInfo.wishList.bean;

import java.util.List;

/**
 * "wishGoodsList" answer: a page of the goods in the user's wish list and whether more follow.
 */
public class WishListResponse {

    public static class DataBean {
        private List<ListBean> list;
        /**
         * A missing value stays false, which reads as no further page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * A wish-list goods card: ids, name, cover, prices, its labels (1 = yes) and whether it is
         * ticked in the edit mode (1 = ticked; kept on the client).
         */
        public static class ListBean {
            private String goodsId;
            private String collectId;
            private String name;
            private String cover;
            /**
             * Prices are doubles, and sums of doubles such as 0.1 + 0.2 give 0.30000000000000004,
             * so totals need rounding before they are shown.
             */
            private double price;
            private double priceVip;
            private int isNew;
            private int isDiscount;
            private int isFlashSale;
            private int isNewMember;
            /**
             * Defaults to 0, so each card starts unticked until setIsChecked is called.
             */
            private int isChecked;

            public String getGoodsId() {
                return goodsId;
            }

            public String getCollectId() {
                return collectId;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public double getPrice() {
                return price;
            }

            public double getPriceVip() {
                return priceVip;
            }

            public int getIsNew() {
                return isNew;
            }

            public int getIsDiscount() {
                return isDiscount;
            }

            public int getIsFlashSale() {
                return isFlashSale;
            }

            public int getIsNewMember() {
                return isNewMember;
            }

            public int getIsChecked() {
                return isChecked;
            }

            /**
             * Any int is accepted; nothing here limits it to 0 or 1.
             */
            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
