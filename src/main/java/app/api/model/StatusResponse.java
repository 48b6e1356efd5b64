package app.api.model;

import g.e.e.v.b;

public final class StatusResponse {

    @b("status")
    public boolean status;

}
