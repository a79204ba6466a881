/**
 * Stand-in for the licence server behind SajsLicense (stubs/): it can't be had, so every request to
 * it is refused.
 */
class StandInLicense {

    static int refuse(SajsLicense o) {
        return o.errorCode = StandIn.LICENSE_REFUSED;
    }

    static int APIGetLibSessionInfo(SajsLicense o, int session) {
        return refuse(o);
    }

    static int APIQueryLicenseInfo(SajsLicense o, int session) {
        return refuse(o);
    }

    static int APIQueryActiveUsers(SajsLicense o, int session) {
        return refuse(o);
    }

    static int APIDisconnectPatron(SajsLicense o, int session) {
        return refuse(o);
    }

    static int LibDefineLicenseKey(SajsLicense o, int session) {
        return refuse(o);
    }
}
