import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for the library server's national languages (name and code, keyed by code) and its
 * library server configurations (27 settings each), and for the access list names they may name.
 */
class StandInConfig {

    static final int NEW = 0, DELETE = 1, MODIFY = 2;

    static final Map<String, String> languages = new LinkedHashMap<>();
    static final Map<String, Config> configs = new LinkedHashMap<>();

    /** The settings in the order SajsAPILSCreate reads them: ints[22] is LanCache, ints[23] hostSecurity. */
    static class Config {
        String accessList, languageCode, tablePrefix;
        int[] ints;
    }

    static {
        for (String key : new TreeSet<>(StandIn.seed.stringPropertyNames()))
            if (key.startsWith("language."))
                languages.put(key.substring(9), StandIn.seed.getProperty(key));
    }

    /** The access list names a workbasket, workflow or configuration may name. */
    static Set<String> accessListNames() {
        return StandInUsers.accessLists.keySet();
    }

    // National languages

    static void APIDefineNatLanguage(SajsAPIDefineNatLanguage o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        int action = o.new_delete_modify;
        String name = StandIn.text(o.langName), code = StandIn.text(o.codeName), codeOfName = null;
        for (Map.Entry<String, String> e : languages.entrySet())
            if (e.getValue().equals(name))
                codeOfName = e.getKey();
        if (action == DELETE) {
            code = languages.containsKey(code) ? code : codeOfName;
            if (code == null)
                o.errorCode = StandIn.NOT_FOUND;
            else if (inUse(code))
                o.errorCode = StandIn.IN_USE;
            else
                languages.remove(code);
        } else if (action != NEW && action != MODIFY || name.isEmpty() || name.length() > 32 || code.isEmpty()
                || code.length() > 3)
            o.errorCode = StandIn.BAD_VALUE;
        else if (action == MODIFY && !languages.containsKey(code))
            o.errorCode = StandIn.NOT_FOUND;
        else if (action == NEW && languages.containsKey(code) || codeOfName != null && !codeOfName.equals(code))
            o.errorCode = SajsVarConst.SIM_RC_LANGUAGE_ALREADY_EXISTS;
        else
            languages.put(code, name);
    }

    static boolean inUse(String code) {
        for (Config c : configs.values())
            if (c.languageCode.equals(code))
                return true;
        return false;
    }

    static void APIListNatLang(SajsAPIListNatLang o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, String> e : languages.entrySet()) {
            o.Buffer = e.getValue();
            o.Buffer1 = e.getKey();
            o.addLangList();
        }
        o.size = languages.size();
    }

    static void APIGetLanguageList(SajsAPILanguageList o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, String> e : languages.entrySet()) {
            o.Buffer = e.getValue();
            o.addLanguage();
            o.Buffer = e.getKey();
            o.addLanguageCode();
        }
    }

    // Library server configurations

    static void APILSGetAccessLanguageList(SajsAPILSNewInit o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (String acl : accessListNames()) {
            o.Buffer = acl;
            o.addAccessList();
        }
        for (String code : languages.keySet()) {
            o.Buffer = code;
            o.addLanguageList();
        }
        o.NumberOfAccessList = o.AccessList.size();
        o.NumberOfLanList = languages.size();
    }

    /** 0, or the code for an unknown access list or language code. */
    static int check(Config c) {
        return accessListNames().contains(c.accessList) && languages.containsKey(c.languageCode) ? 0 : StandIn.NOT_FOUND;
    }

    static Config config(String accessList, String languageCode, String tablePrefix, int... ints) {
        Config c = new Config();
        c.accessList = StandIn.text(accessList);
        c.languageCode = StandIn.text(languageCode);
        c.tablePrefix = StandIn.text(tablePrefix);
        c.ints = ints;
        return c;
    }

    static void APICreateLibServerConfig(SajsAPILSCreate o, int session, String name, String accessList,
            int maxLogonAttempts, int passwdDuration, int logonChoice, int maxProcesses, int clientTimeout,
            int objservTimeout, int dbCodepage, int searchCaseChoice, String languageCode, String tablePrefix,
            int checkoutMin, int checkoutMax, int recDelete, int dbUpdate, int storeTableMem, int maxColums,
            int maxRows, int maxQueriesBeforeRegenerate, int allowDynQuery, int maxDynQueries, int ownerEnabled,
            int publicAccessEnabled, int accessListChoice, int defObjServChoice, int lanCache, int hostSecurity) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Config c = config(accessList, languageCode, tablePrefix, maxLogonAttempts, passwdDuration, logonChoice,
            maxProcesses, clientTimeout, objservTimeout, dbCodepage, searchCaseChoice, checkoutMin, checkoutMax,
            recDelete, dbUpdate, storeTableMem, maxColums, maxRows, maxQueriesBeforeRegenerate, allowDynQuery,
            maxDynQueries, ownerEnabled, publicAccessEnabled, accessListChoice, defObjServChoice, lanCache,
            hostSecurity);
        if (name == null || name.isEmpty() || name.length() > 16)
            o.errorCode = StandIn.BAD_VALUE;
        else if (configs.containsKey(name))
            o.errorCode = StandIn.EXISTS;
        else if ((o.errorCode = check(c)) == 0)
            configs.put(name, c);
    }

    /** Takes hostSecurity before lanCache, as its native declares them. */
    static void APIModifyLibServerConfig(SajsAPILSConfigModify o, int session, String name, String accessList,
            int maxLogonAttempts, int passwdDuration, int logonChoice, int maxProcesses, int clientTimeout,
            int objservTimeout, int dbCodepage, int searchCaseChoice, String languageCode, String tablePrefix,
            int checkoutMin, int checkoutMax, int recDelete, int dbUpdate, int storeTableMem, int maxColums,
            int maxRows, int maxQueriesBeforeRegenerate, int allowDynQuery, int maxDynQueries, int ownerEnabled,
            int publicAccessEnabled, int accessListChoice, int defObjServChoice, int hostSecurity, int lanCache) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Config c = config(accessList, languageCode, tablePrefix, maxLogonAttempts, passwdDuration, logonChoice,
            maxProcesses, clientTimeout, objservTimeout, dbCodepage, searchCaseChoice, checkoutMin, checkoutMax,
            recDelete, dbUpdate, storeTableMem, maxColums, maxRows, maxQueriesBeforeRegenerate, allowDynQuery,
            maxDynQueries, ownerEnabled, publicAccessEnabled, accessListChoice, defObjServChoice, lanCache,
            hostSecurity);
        if (name == null || !configs.containsKey(name))
            o.errorCode = StandIn.NOT_FOUND;
        else if ((o.errorCode = check(c)) == 0)
            configs.put(name, c);
    }

    static void APIGetLSConfigList(SajsAPILSConfigList o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (String name : configs.keySet()) {
            o.Buffer = name;
            o.addLSConfigList();
        }
    }

    static void APIGetInfoLibServerConfig(SajsAPILSConfigGetInfo o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Config c = configs.get(name);
        if (c == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        for (String acl : accessListNames()) {
            o.Buffer = acl;
            o.addAccessList();
        }
        for (String code : languages.keySet()) {
            o.Buffer = code;
            o.addLanguageList();
        }
        o.NumberOfAccessList = o.AccessList.size();
        o.NumberOfLanList = languages.size();
        o.AccessListName = c.accessList;
        o.LanguageCode = c.languageCode;
        o.TablePrefix = c.tablePrefix;
        int[] i = c.ints;
        o.MaxLogonAttempts = i[0];
        o.PasswdDuration = i[1];
        o.LogonChoice = i[2];
        o.MaxProcesses = i[3];
        o.ClientTimeout = i[4];
        o.ObjservTimeout = i[5];
        o.DBCodepage = i[6];
        o.SearchCaseChoice = i[7];
        o.CheckoutMin = i[8];
        o.CheckoutMax = i[9];
        o.RecDelete = i[10];
        o.DBUpdate = i[11];
        o.StoreTableMem = i[12];
        o.maxColums = i[13];
        o.maxRows = i[14];
        o.maxQueriesBeforeRegenerate = i[15];
        o.allowDynQuery = i[16];
        o.maxDynQueries = i[17];
        o.OwnerEnabled = i[18];
        o.publicAccessEnabled = i[19];
        o.AccessListChoice = i[20];
        o.DefObjServChoice = i[21];
        o.LanCache = i[22];
        o.hostSecurity = i[23];
    }

    static void APIDeleteLSConfig(SajsAPILSConfigDelete o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) == 0)
            o.errorCode = name != null && configs.remove(name) != null ? 0 : StandIn.NOT_FOUND;
    }
}
