/*
 * Holds the parsed home dashboard answer: a code and a Data block that groups weather, visitor
 * counts, ticket counts and parking counts. There are getters only, with no setters or logic, so
 * values are read exactly as they were filled and nothing here checks or derives them.
 */
package com.dravevel.slm;

import com.dravevel.entity.Weather;

/**
 * The SLM home dashboard (getSlmIndex): weather, visitors, tickets and parking of the scenic area.
 */
public class SlmIndex {
    /**
     * The answer's code as sent; nothing here tests it, so callers read it themselves.
     */
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * Any of the four blocks is null when it was not filled, so callers check before reading.
     */
    public static class Data {
        private Weather weather;
        private Passenger passenger;
        private Ticket ticket;
        private ParkSpace parkSpace;

        public Weather getWeather() {
            return weather;
        }

        public Passenger getPassenger() {
            return passenger;
        }

        public Ticket getTicket() {
            return ticket;
        }

        public ParkSpace getParkSpace() {
            return parkSpace;
        }
    }

    /** Visitors today (with load degree and comfort), yesterday, the day before and a year ago. */
    public static class Passenger {
        private int todayNum;
        /**
         * Load degree and comfort are text, passed through as given, unlike the numeric counts
         * beside them.
         */
        private String loadDegree;
        private String comfort;
        private int yesterDayNum;
        private int brforeYesNum;
        private int lastYearNum;

        public int getTodayNum() {
            return todayNum;
        }

        public String getLoadDegree() {
            return loadDegree;
        }

        public String getComfort() {
            return comfort;
        }

        public int getYesterDayNum() {
            return yesterDayNum;
        }

        public int getBrforeYesNum() {
            return brforeYesNum;
        }

        public int getLastYearNum() {
            return lastYearNum;
        }
    }

    /** Tickets sold today, checked in and not yet checked in. */
    public static class Ticket {
        /**
         * Sum, onNum and offNum are read separately; nothing checks that checked-in and
         * not-checked-in add up to the sum.
         */
        private int sum;
        private int onNum;
        private int offNum;

        public int getSum() {
            return sum;
        }

        public int getOnNum() {
            return onNum;
        }

        public int getOffNum() {
            return offNum;
        }
    }

    /**
     * Parking spaces: total, used and remaining, each as given; the remainder is not computed from
     * the other two.
     */
    public static class ParkSpace {
        private int totalPark;
        private int usedParking;
        private int surplusPaking;

        public int getTotalPark() {
            return totalPark;
        }

        public int getUsedParking() {
            return usedParking;
        }

        public int getSurplusPaking() {
            return surplusPaking;
        }
    }
}
