/*
 * Gson model holding one boolean read from the JSON field status.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {

    @SerializedName("status")
    public boolean status;

}
