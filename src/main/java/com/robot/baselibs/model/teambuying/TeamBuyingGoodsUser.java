/*
 * Describes the participants of a team-buying goods offer: two flags (attended and fromSharing), a
 * boxed count, and a list of User entries. Each User holds an avatar, a nickname, an end time, a
 * remaining count, a group id and a uid.
 */
package com.robot.baselibs.model.teambuying;

import java.io.Serializable;
import java.util.List;

public class TeamBuyingGoodsUser implements Serializable {

    private boolean attended;
    /**
     * count is a boxed Integer, so it is null when unset and unboxing it then throws. It is stored
     * apart from list and is not derived from the list's size.
     */
    private Integer count;
    private boolean fromSharing;
    private List<User> list;

    public boolean isAttended() {
        return attended;
    }

    public void setAttended(boolean attended) {
        this.attended = attended;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean isFromSharing() {
        return fromSharing;
    }

    public void setFromSharing(boolean fromSharing) {
        this.fromSharing = fromSharing;
    }

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    /**
     * User is an inner class, not a static one, so each instance holds a reference to an enclosing
     * TeamBuyingGoodsUser and can only be created through one, as in outer.new User().
     */
    public class User implements Serializable {
        private String avatar;       //参团用户头像信息
        private String endTime;
        private String nikeName;    //参团用户昵称信息
        /**
         * remaining is a nullable Integer, and endTime is kept as text with no parsing or
         * validation here.
         */
        private Integer remaining;    //剩余拼团人数
        private String teamBuyingGroupId;    //拼团组Id
        private String uid;     //参团用户Id

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public Integer getRemaining() {
            return remaining;
        }

        public void setRemaining(Integer remaining) {
            this.remaining = remaining;
        }

        public String getTeamBuyingGroupId() {
            return teamBuyingGroupId;
        }

        public void setTeamBuyingGroupId(String teamBuyingGroupId) {
            this.teamBuyingGroupId = teamBuyingGroupId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
