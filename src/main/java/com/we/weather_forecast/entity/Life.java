/*
 * Holds a life-index reply as plain getters and setters: an error code and reason, then a result
 * with a city and a LifeBean of ten categories, each a pair of des and v strings. ForecastFragment
 * reads getResult and returns early when it is null. Otherwise it serializes the LifeBean with
 * Gson and parses it back, so each non-null category's field name becomes a JSON key and the first
 * argument of one LifeItem. Those field names therefore act as data: renaming a field changes both
 * the key and the item built from it.
 */
package com.we.weather_forecast.entity;

/**
 * 生活指数
 */

public class Life {

    /**
     * Boxed Integer, so it can be null when the reply lacks the code; unlike the weather reply,
     * the fragment does not check it before using result.
     */
    private Integer error_code;
    /**
     * Free text that goes with error_code; the fragment does not display it.
     */
    private String reason;
    /**
     * A null result makes showLifeIndices return before any list is built, though the fragment
     * still makes its five sections visible.
     */
    private ResultBean result;

    /**
     * Gson reads and writes fields by reflection, so serializing in the fragment does not go
     * through these accessors.
     */
    public Integer getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setError_code(Integer error_code) {
        this.error_code = error_code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Pairs the city name with the category block; the fragment reads only getLife from it.
     */
    public static class ResultBean {

        private String city;
        /**
         * Serialized with Gson in showLifeIndices; Gson skips null fields by default, so a missing
         * category produces no item rather than an empty one.
         */
        private LifeBean life;

        public String getCity() {
            return city;
        }

        public LifeBean getLife() {
            return life;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLife(LifeBean life) {
            this.life = life;
        }

        /**
         * Ten category fields of the same shape. Their names, not their types, reach the list.
         * Items are collected from a HashMap, so their order does not follow the declaration order
         * here.
         */
        public static class LifeBean {

            /**
             * Each field name below, starting with chuanyi, becomes both a JSON key and the name
             * of a list item.
             */
            private ChuanyiBean chuanyi;
            private DaisanBean daisan;
            private DiaoyuBean diaoyu;
            private GanmaoBean ganmao;
            private GuominBean guomin;
            private KongtiaoBean kongtiao;
            private ShushiduBean shushidu;
            private XicheBean xiche;
            private YundongBean yundong;
            private ZiwaixianBean ziwaixian;

            public ChuanyiBean getChuanyi() {
                return chuanyi;
            }

            public DaisanBean getDaisan() {
                return daisan;
            }

            public DiaoyuBean getDiaoyu() {
                return diaoyu;
            }

            public GanmaoBean getGanmao() {
                return ganmao;
            }

            public GuominBean getGuomin() {
                return guomin;
            }

            public KongtiaoBean getKongtiao() {
                return kongtiao;
            }

            public ShushiduBean getShushidu() {
                return shushidu;
            }

            public XicheBean getXiche() {
                return xiche;
            }

            public YundongBean getYundong() {
                return yundong;
            }

            public ZiwaixianBean getZiwaixian() {
                return ziwaixian;
            }

            public void setChuanyi(ChuanyiBean chuanyi) {
                this.chuanyi = chuanyi;
            }

            public void setDaisan(DaisanBean daisan) {
                this.daisan = daisan;
            }

            public void setDiaoyu(DiaoyuBean diaoyu) {
                this.diaoyu = diaoyu;
            }

            public void setGanmao(GanmaoBean ganmao) {
                this.ganmao = ganmao;
            }

            public void setGuomin(GuominBean guomin) {
                this.guomin = guomin;
            }

            public void setKongtiao(KongtiaoBean kongtiao) {
                this.kongtiao = kongtiao;
            }

            public void setShushidu(ShushiduBean shushidu) {
                this.shushidu = shushidu;
            }

            public void setXiche(XicheBean xiche) {
                this.xiche = xiche;
            }

            public void setYundong(YundongBean yundong) {
                this.yundong = yundong;
            }

            public void setZiwaixian(ZiwaixianBean ziwaixian) {
                this.ziwaixian = ziwaixian;
            }

            /**
             * The fragment reads only v from each category object; des travels along in the JSON.
             */
            public static class ChuanyiBean {

                private String des;
                /**
                 * v is read with a String cast. If it is null, Gson omits the key, JSONObject.get
                 * throws JSONException, and the fragment logs it and skips that category.
                 */
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v shape as ChuanyiBean; it appears under the key daisan.
             */
            public static class DaisanBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is diaoyu.
             */
            public static class DiaoyuBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is ganmao.
             */
            public static class GanmaoBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is guomin.
             */
            public static class GuominBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is kongtiao.
             */
            public static class KongtiaoBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is shushidu.
             */
            public static class ShushiduBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is xiche.
             */
            public static class XicheBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is yundong.
             */
            public static class YundongBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }

            /**
             * Same des/v pair; the key is ziwaixian. A null v here is skipped the same way as in
             * the other categories.
             */
            public static class ZiwaixianBean {

                private String des;
                private String v;

                public String getDes() {
                    return des;
                }

                public String getV() {
                    return v;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }
        }
    }
}
