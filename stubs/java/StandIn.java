import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Stand-in for the library server behind the natives (stubs/): its seed settings, error texts,
 * sessions, users and privilege sets, logon and logoff. The shim (shim.awk) runs one native at a
 * time, holding this class's monitor, so the stores need no locks of their own. They live as long
 * as the server process and are shared by all its clients.
 */
class StandIn {

    // Codes of the stand-in's own; the others are the ones the code names.
    static final int BAD_SESSION = 9101;
    static final int NOT_FOUND = 9102;
    static final int EXISTS = 9103;
    static final int IN_USE = 9104;
    static final int LICENSE_REFUSED = 9105;
    static final int BAD_VALUE = 9106;

    static final Map<Integer, String> texts = new TreeMap<>(Map.ofEntries(
        Map.entry(BAD_SESSION, "The session or handle is not that of a logged-on session."),
        Map.entry(NOT_FOUND, "The named entry was not found."),
        Map.entry(EXISTS, "An entry of that name already exists."),
        Map.entry(IN_USE, "The entry is in use and cannot be changed or deleted."),
        Map.entry(LICENSE_REFUSED, "The license server refused the request."),
        Map.entry(BAD_VALUE, "A value of the request is missing or not valid."),
        Map.entry(SajsVarConst.SIM_RC_USERID_UNKNOWN, "The user ID is not known to the library server."),
        Map.entry(SajsVarConst.SIM_RC_PASSWORD_WRONG, "The password is not correct."),
        Map.entry(SajsVarConst.SIM_RC_PASSWORD_INVALID, "The password is not valid."),
        Map.entry(SajsVarConst.SIM_RC_INVALID_USERID, "The user ID is not valid."),
        Map.entry(SajsVarConst.SIM_RC_LIB_CLIENT_ERROR, "The library server is not known to this client."),
        Map.entry(SajsVarConst.SIM_RC_LANGUAGE_ALREADY_EXISTS, "The language already exists."),
        Map.entry(SajsVarConst.OIM_DUPLICATE_SMSCOLL, "The collection is already defined on the object server."),
        Map.entry(9954, "The entity is associated with another entity."),
        Map.entry(9958, "The entities are already associated.")));

    /** The language a logon gives its session. */
    static final String LANGUAGE = "ENU";

    static final Properties seed = new Properties();
    static final Map<String, String> libraries = new TreeMap<>();
    static final Map<Integer, String[]> sessions = new LinkedHashMap<>();
    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, PrivSet> privsets = new LinkedHashMap<>();
    static int lastSession = 0;

    static class User {
        String password, privset, objServer = "", collection = "";
        User(String password, String privset) { this.password = password; this.privset = privset; }
    }

    static class PrivSet {
        short id;
        String description, checkBox, privilege;
        PrivSet(short id, String description, String checkBox, String privilege) {
            this.id = id; this.description = description; this.checkBox = checkBox; this.privilege = privilege;
        }
    }

    static {
        try (InputStream in = StandIn.class.getResourceAsStream("/seed.properties")) {
            seed.load(in);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        for (String key : seed.stringPropertyNames())
            if (key.startsWith("library."))
                libraries.put(key.substring(8), seed.getProperty(key));
        String privset = seed.getProperty("admin.privset");
        privsets.put(privset, new PrivSet((short) 1, seed.getProperty("privset.description"),
            seed.getProperty("privset.checkbox"), ""));
        users.put(seed.getProperty("admin.user"), new User(seed.getProperty("admin.password"), privset));
    }

    /** The string, or "" for null. */
    static String text(String s) {
        return s == null ? "" : s;
    }

    /** Renames a key in place, keeping the store's order. */
    static <T> void rekey(Map<String, T> store, String from, String to) {
        Map<String, T> copy = new LinkedHashMap<>(store);
        store.clear();
        copy.forEach((k, v) -> store.put(k.equals(from) ? to : k, v));
    }

    /** 0 if the handle is a logged-on session's, else BAD_SESSION. */
    static int session(int session) {
        return sessions.containsKey(session) ? 0 : BAD_SESSION;
    }

    static void APIGetErrorMessage(SajsErrorMsg o, int msgClass, int msgNumber) {
        o.ErrorMsg = texts.getOrDefault(msgNumber, "Error " + msgNumber + ".");
        o.errorCode = 0;
    }

    static void SAInit(SajsAPISAInit o) {
        o.errorCode = 0;
    }

    static void APIGetLibName(SajsAPILibServerList o) {
        for (Map.Entry<String, String> library : libraries.entrySet()) {
            o.Buffer = library.getKey();
            o.addServerName();
            o.Buffer = library.getValue();
            o.addServerType();
        }
        o.errorCode = 0;
    }

    static void APILogon(SajsAPILogon o) {
        User user = users.get(o.userID);
        if (o.libName == null || !libraries.containsKey(o.libName))
            o.errorCode = SajsVarConst.SIM_RC_LIB_CLIENT_ERROR;
        else if (user == null)
            o.errorCode = SajsVarConst.SIM_RC_USERID_UNKNOWN;
        else if (o.password == null || !o.password.equals(SajsENdescrypt.CmnEncrypt(user.password)))
            o.errorCode = SajsVarConst.SIM_RC_PASSWORD_WRONG;
        else if (o.newPassword != null && o.newPassword.length() > 8)
            o.errorCode = SajsVarConst.SIM_RC_PASSWORD_INVALID;
        else {
            if (o.newPassword != null && !o.newPassword.isEmpty())
                user.password = o.newPassword;
            PrivSet privset = privsets.get(user.privset);
            String c = privset == null || privset.checkBox == null ? "" : privset.checkBox;
            o.saUSERID = o.saUSERGROUPS = granted(c, 1);
            o.saPRIVSET = granted(c, 2);
            o.saACCESSLIST = granted(c, 3);
            o.saATTRS = granted(c, 4);
            o.saCLASS = o.saVIEW = granted(c, 5);
            o.saCC = granted(c, 6);
            o.saWORKBASKET = granted(c, 7);
            o.saWORKFLOW = granted(c, 8);
            o.saSEARCH = granted(c, 9);
            o.saSMS = o.saOBJSERVER = granted(c, 10);
            o.saLIBSERV = o.saLICENSE = o.saLANGUAGE = granted(c, 11);
            o.session = ++lastSession;
            sessions.put(o.session, new String[] { o.libName, o.userID });
            o.LanguageCode = LANGUAGE;
            o.errorCode = 0;
        }
    }

    /** 1 if the check-box string grants the privilege of that index, or all of them (index 0). */
    static int granted(String checkBox, int index) {
        return checkBox.startsWith("1") || (checkBox.length() > index && checkBox.charAt(index) == '1') ? 1 : 0;
    }

    static void SALogoff(SajsAPILibLogoff o, int session) {
        o.errorCode = sessions.remove(session) == null ? BAD_SESSION : 0;
    }
}
