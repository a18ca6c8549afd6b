package com.weltetia.open.core.msg;

import com.google.gson.annotations.SerializedName;

/**
 * A message the open platform pushes: its tag and its body under data, read as P, for example
 * JsonUtil.fromJson(json, OrderMemberUnbindRequest.class).
 */
public abstract class WeltetiaOpMsgRequest<P> {

    @SerializedName("tag")
    private String tag;

    /**
     * A subclass must fix P so Gson can resolve the body type; absent keys stay null.
     */
    @SerializedName("data")
    private P data;

    public String getTag() {
        return tag;
    }

    public P getData() {
        return data;
    }
}
