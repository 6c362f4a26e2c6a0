/*
 * Read-only shape of station answers, exposed through getters only. stationTypeList holds the
 * name/value pairs of station types. stationList holds the id and name of each station, and
 * stationRealData holds one station's current readings plus a trend series. Any of the three may
 * be null when an answer carries only part of them. Every reading is kept as a String, so callers
 * must parse it before doing arithmetic.
 */
package com.dravevel.entity;

import java.util.List;

/** Answer of getStationList / getStationRealData: station types, stations of a type, one station's data. */
public class StationListBean {
    private List<StationTypeListBean> stationTypeList;
    private List<StationListBeanX> stationList;
    /**
     * A single object rather than a list: it holds the data of one station only.
     */
    private StationRealDataBean stationRealData;

    public List<StationTypeListBean> getStationTypeList() {
        return stationTypeList;
    }

    public List<StationListBeanX> getStationList() {
        return stationList;
    }

    public StationRealDataBean getStationRealData() {
        return stationRealData;
    }

    /**
     * Name/value pair for one station type.
     */
    public static class StationTypeListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One station's id and name.
     */
    public static class StationListBeanX {
        /**
         * Boxed Integer, so it is null when the source omits the id.
         */
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** Real-time values (weather or water) and the trend series of the chosen hour/day/month. */
    public static class StationRealDataBean {
        /**
         * Every reading below is a String, so a missing or non-numeric value stays as given.
         * Parsing with Double.parseDouble throws NumberFormatException on bad text and
         * NullPointerException on null.
         */
        private String pm25;
        private String illumination;
        private String pressure;
        private String temp;
        private String humidity;
        private String rainfall;
        private String windSpeed;
        private String anion;
        private String ph;
        private String dissolvedOxygen;
        private String conductivity;
        private String watertemp;
        private String turbidity;
        private String ammonia;
        /**
         * Kept as the raw string under this field name; nothing here interprets it.
         */
        private String utit;
        /**
         * May be null or empty when no trend is supplied.
         */
        private List<TrendDataListBean> trendDataList;

        public String getPm25() {
            return pm25;
        }

        public String getIllumination() {
            return illumination;
        }

        public String getPressure() {
            return pressure;
        }

        public String getTemp() {
            return temp;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getRainfall() {
            return rainfall;
        }

        public String getWindSpeed() {
            return windSpeed;
        }

        public String getAnion() {
            return anion;
        }

        public String getPh() {
            return ph;
        }

        public String getDissolvedOxygen() {
            return dissolvedOxygen;
        }

        public String getConductivity() {
            return conductivity;
        }

        public String getWatertemp() {
            return watertemp;
        }

        public String getTurbidity() {
            return turbidity;
        }

        public String getAmmonia() {
            return ammonia;
        }

        public String getUtit() {
            return utit;
        }

        public List<TrendDataListBean> getTrendDataList() {
            return trendDataList;
        }

        /**
         * One trend entry: a single ydata string plus a list of series strings. The two are not
         * tied together or checked here.
         */
        public static class TrendDataListBean {
            private String ydata;
            private List<String> series;

            public String getYdata() {
                return ydata;
            }

            public List<String> getSeries() {
                return series;
            }
        }
    }
}
