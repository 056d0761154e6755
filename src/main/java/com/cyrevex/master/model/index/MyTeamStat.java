/*
 * Team statistics: overall totalAmount, apprenticeSize and teamSize, plus a list of TeamApprentice
 * rows, one per member. Field names match the keys in the sample comments. All numbers are boxed
 * Long or Integer, so unset values stay null rather than 0. Getters and setters store and return
 * values unchanged, and the totals are not derived from items here.
 */
package com.cyrevex.master.model.index;

import java.util.List;

public class MyTeamStat {


    /**
     * totalAmount : 0
     * apprenticeSize : 0
     * teamSize : 0
     * items : [{"userId":0,"nickname":"","photo":"","agentLevel":"","totalAmount":0,"apprenticeSize":0,"teamSize":0}]
     */

    private Long totalAmount;
    /**
     * Boxed types can be null. Unboxing a null, as in int n = getApprenticeSize(), throws
     * NullPointerException.
     */
    private Integer apprenticeSize;
    private Integer teamSize;
    /**
     * Null until setItems is called. The getter returns this same list, not a copy.
     */
    private List<TeamApprentice> items;

    public Long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getApprenticeSize() {
        return apprenticeSize;
    }

    public void setApprenticeSize(Integer apprenticeSize) {
        this.apprenticeSize = apprenticeSize;
    }

    public Integer getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(Integer teamSize) {
        this.teamSize = teamSize;
    }

    public List<TeamApprentice> getItems() {
        return items;
    }

    public void setItems(List<TeamApprentice> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "MyTeamStat{" +
                "totalAmount=" + totalAmount +
                ", apprenticeSize=" + apprenticeSize +
                ", teamSize=" + teamSize +
                ", items=" + items +
                '}';
    }

    /**
     * Static nested type, so rows can be created without a MyTeamStat instance. Each row holds one
     * member's id, display fields, contact fields and the same three counters as the outer class.
     */
    public static class TeamApprentice {

        /**
         * userId : 0
         * nickname :
         * photo :
         * agentLevel :
         * totalAmount : 0
         * apprenticeSize : 0
         * teamSize : 0
         * cellphone :
         * wechat :
         */

        private Long userId;
        private String nickname;
        private String photo;
        private String agentLevel;
        /**
         * Like the outer fields, these numbers are boxed and may be null when the value is absent.
         */
        private Long totalAmount;
        private Integer apprenticeSize;
        private Integer teamSize;
        /**
         * The accessors for this field are getCellPhone and setCellPhone, with a capital P, while
         * the field and its sample key are spelled cellphone.
         */
        private String cellphone;
        private String wechat;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(String agentLevel) {
            this.agentLevel = agentLevel;
        }

        public Long getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public Integer getApprenticeSize() {
            return apprenticeSize;
        }

        public void setApprenticeSize(Integer apprenticeSize) {
            this.apprenticeSize = apprenticeSize;
        }

        public Integer getTeamSize() {
            return teamSize;
        }

        public void setTeamSize(Integer teamSize) {
            this.teamSize = teamSize;
        }

        public String getCellPhone() {
            return cellphone;
        }

        public void setCellPhone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        /**
         * String fields are wrapped in single quotes and numbers are not. A null string therefore
         * prints as 'null'.
         */
        @Override
        public String toString() {
            return "TeamApprentice{" +
                    "userId=" + userId +
                    ", nickname='" + nickname + '\'' +
                    ", photo='" + photo + '\'' +
                    ", agentLevel='" + agentLevel + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", apprenticeSize=" + apprenticeSize +
                    ", teamSize=" + teamSize +
                    ", cellphone='" + cellphone + '\'' +
                    ", wechat='" + wechat + '\'' +
                    '}';
        }
    }
}
