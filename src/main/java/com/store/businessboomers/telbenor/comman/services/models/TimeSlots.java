/*
 * Models delivery time slots as a wrapper holding one ResponseBean, which lists days with their
 * time ranges and carries a separate delivery start day and time. Each day entry holds a day
 * string and a list of DurationBean ranges, each with an int id and from and to strings. All
 * values are stored as given; nothing here orders, parses or checks the ranges.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class TimeSlots implements Serializable {
    private ResponseBean response;
    public ResponseBean getResponse() { return response; }
    public void setResponse(ResponseBean response) { this.response = response; }
    public static class ResponseBean implements Serializable {
        private List<DaysBean> days;
        private DeliveryStartDateBean deliveryStartDate;
        public List<DaysBean> getDays() { return days; }
        public void setDays(List<DaysBean> days) { this.days = days; }
        public DeliveryStartDateBean getDeliveryStartDate() { return deliveryStartDate; }
        public void setDeliveryStartDate(DeliveryStartDateBean deliveryStartDate) { this.deliveryStartDate = deliveryStartDate; }
        public static class DaysBean implements Serializable {
            private String day;
            private List<DurationBean> duration;
            public String getDay() { return day; }
            public void setDay(String day) { this.day = day; }
            public List<DurationBean> getDuration() { return duration; }
            public void setDuration(List<DurationBean> duration) { this.duration = duration; }
            public static class DurationBean implements Serializable {
                /**
                 * Primitive int, so an unset id reads 0 and cannot be told apart from a real id of
                 * 0.
                 */
                private int id;
                /**
                 * From and to are plain Strings; this class does not check that from comes before
                 * to.
                 */
                private String from;
                private String to;
                public int getId() { return id; }
                public void setId(int id) { this.id = id; }
                public String getFrom() { return from; }
                public void setFrom(String from) { this.from = from; }
                public String getTo() { return to; }
                public void setTo(String to) { this.to = to; }
            }
        }
        /**
         * Kept apart from the days list; nothing here checks that its day appears among those
         * entries.
         */
        public static class DeliveryStartDateBean implements Serializable {
            private String day;
            private String time;
            public String getDay() { return day; }
            public void setDay(String day) { this.day = day; }
            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
        }
    }
}
