package com.dravevel.entity;

import java.util.List;

/**
 * Weather of a city: air quality index and grade, humidity and the coming days (today first).
 */
public class Weather {
    private String city;
    private String aqi;
    private String qlty;
    private String hum;
    private List<Day> sevenDays;

    public String getCity() {
        return city;
    }

    public String getAqi() {
        return aqi;
    }

    public String getQlty() {
        return qlty;
    }

    public String getHum() {
        return hum;
    }

    public List<Day> getSevenDays() {
        return sevenDays;
    }

    /** One day: its weather, the weather's picture (URL) and the temperatures. */
    public static class Day {
        private String day;
        private String dayPic;
        private String date;

        public String getDay() {
            return day;
        }

        public String getDayPic() {
            return dayPic;
        }

        public String getDate() {
            return date;
        }
    }
}
