/*
 * Only forwards the layout id and the list of strings to its superclass constructor, and adds no
 * behaviour of its own.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import java.util.List;

/**
 * The after-sale notes of a goods, one line per row with a thin line between rows: the feature
 * module's adapter of the same name does the work.
 */
public class AdapterAfterSale extends com.lannetra.personal.ui.adapter.AdapterAfterSale {

    public AdapterAfterSale(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
}
