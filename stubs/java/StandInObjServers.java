import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the library server's object-server definitions: the object servers, their
 * storage-management (NAME + "ADMIN") and utility (NAME + ".REXE") companions, and the collections
 * the library defines on each object server. The storage-management stand-ins log on to an object
 * server found in servers by its name.
 */
class StandInObjServers {

    /** An object server or a companion (companions keep code 0 and no collections). */
    static class Server {
        short code;
        String host = "", platform = "", transactionID = "", cicsTransactionID = "", luName = "";
        int port, protocol, lanCache;
        /** Collection name to its code, in definition order. */
        final Map<String, Short> collections = new LinkedHashMap<>();
    }

    static final Map<String, Server> servers = new LinkedHashMap<>();
    static final Map<String, Server> companions = new LinkedHashMap<>();
    static short lastServer = 0, lastCollection = 0;

    static void APICreateObjServer(SajsAPIOBJServer o, int session, String name, String host, int port,
            String platform, int protocol, int lanCache) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Server s = servers.get(name);
        if (StandIn.text(name).isEmpty())
            o.errorCode = StandIn.BAD_VALUE;
        else if (o.modify_flag == 0 && s != null)
            o.errorCode = StandIn.EXISTS;
        else if (o.modify_flag != 0 && s == null)
            o.errorCode = StandIn.NOT_FOUND;
        else {
            if (s == null) {
                s = new Server();
                s.code = ++lastServer;
                servers.put(name, s);
            }
            s.host = StandIn.text(host);
            s.port = port;
            s.platform = StandIn.text(platform);
            s.protocol = protocol;
            s.lanCache = lanCache;
            s.transactionID = StandIn.text(o.transactionID);
            s.luName = StandIn.text(o.LogicalUnitName);
            s.cicsTransactionID = StandIn.text(o.CICStransactionID);
        }
    }

    /** Creates or replaces a companion server. */
    static int companion(int session, String name, String host, int port, String platform, int protocol,
            String transactionID, String cicsTransactionID) {
        if (StandIn.session(session) != 0)
            return StandIn.BAD_SESSION;
        if (StandIn.text(name).isEmpty())
            return StandIn.BAD_VALUE;
        Server s = new Server();
        s.host = StandIn.text(host);
        s.port = port;
        s.platform = StandIn.text(platform);
        s.protocol = protocol;
        s.transactionID = StandIn.text(transactionID);
        s.cicsTransactionID = StandIn.text(cicsTransactionID);
        companions.put(name, s);
        return 0;
    }

    static void APICreateSMSServer(SajsAPISMSServer o, int session, String name, String host, int port,
            String platform, int protocol) {
        o.errorCode = companion(session, name, host, port, platform, protocol, o.SMStransactionID,
            o.SMSCICStransactionID);
    }

    static void APICreateUTServer(SajsAPIUTServer o, int session, String name, String host, int port,
            String platform, int protocol) {
        o.errorCode = companion(session, name, host, port, platform, protocol, o.UTtransactionID,
            o.UTCICStransactionID);
    }

    static void APIGetInfoObjServer(SajsAPIOSGetInfo o, int session, String name, String smsName, String utName) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Server s = servers.get(name);
        if (s == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        o.HostName = s.host;
        o.transactionID = s.transactionID;
        o.CICStransactionID = s.cicsTransactionID;
        o.LogicalUnitName = s.luName;
        o.Platform = s.platform;
        o.LanCache = s.lanCache;
        o.Protocol = s.protocol;
        o.PortNumber = s.port;
        Server ut = companions.getOrDefault(utName, new Server());
        o.UTtransactionID = ut.transactionID;
        o.UTCICStransactionID = ut.cicsTransactionID;
        o.utPortnumber = ut.port;
        o.utProtocol = ut.protocol;
        Server sms = companions.getOrDefault(smsName, new Server());
        o.SMStransactionID = sms.transactionID;
        o.SMSCICStransactionID = sms.cicsTransactionID;
        o.smsPortnumber = sms.port;
        o.smsProtocol = sms.protocol;
    }

    /** Deletes the object server with its companions and its collections. */
    static void APIDeleteObjServer(SajsAPIOSDelete o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if (servers.remove(name) == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        companions.remove(name + "ADMIN");
        companions.remove(name + ".REXE");
    }

    static void APIGetObjectServerList(SajsAPIObjectServerList o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, Server> e : servers.entrySet()) {
            o.Buffer = e.getKey();
            o.addObjectServer();
            o.Buffer = e.getValue().platform;
            o.addObjectServerType();
            o.Temp = 0;
            o.addSupportTextSearch();
        }
        o.size = servers.size();
    }

    static void APIListObjServ(SajsAPIListObjServ o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, Server> e : servers.entrySet()) {
            o.Buffer = e.getKey();
            o.usServerID = e.getValue().code;
            o.addListObjServ();
        }
    }

    /** new_delete_modify: 0 defines the collection, 1 deletes it, 2 (nothing to change) checks it is there. */
    static void APIDefineOBSCollection(SajsAPIDefineOBSCollection o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Server s = servers.get(o.obsName);
        boolean there = s != null && s.collections.containsKey(o.collName);
        if (StandIn.text(o.collName).isEmpty() || o.collName.length() > 44 || o.new_delete_modify < 0
                || o.new_delete_modify > 2)
            o.errorCode = StandIn.BAD_VALUE;
        else if (s == null || (o.new_delete_modify != 0 && !there))
            o.errorCode = StandIn.NOT_FOUND;
        else if (o.new_delete_modify == 0 && there)
            o.errorCode = SajsVarConst.OIM_DUPLICATE_SMSCOLL;
        else if (o.new_delete_modify == 0)
            s.collections.put(o.collName, ++lastCollection);
        else if (o.new_delete_modify == 1)
            s.collections.remove(o.collName);
    }

    static void APIGetOBSCollection(SajsAPIOBSCollection o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Server s = servers.get(o.obsName);
        if (s == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        for (String name : s.collections.keySet()) {
            o.Buffer = name;
            o.addOBSCollection();
        }
    }

    static void APIListObjServColl(SajsAPIListObjServColl o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Server s = servers.get(o.szObjServName);
        if (s == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        for (Map.Entry<String, Short> c : s.collections.entrySet()) {
            o.Buffer = c.getKey();
            o.sSMSObjServCode = s.code;
            o.sSMSCollCode = c.getValue();
            o.addObjServColl();
        }
    }

    static void APIListObjServColl1(SajsAPIListObjServColl1 o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, Server> e : servers.entrySet()) {
            Server s = e.getValue();
            o.szObjServName = e.getKey();
            o.ObjServCode = s.code;
            o.addObjServName();
            o.NumberCollection = s.collections.size();
            o.addCollCounter();
            for (Map.Entry<String, Short> c : s.collections.entrySet()) {
                o.Buffer = c.getKey();
                o.sSMSObjServCode = s.code;
                o.sSMSCollCode = c.getValue();
                o.addObjServColl();
            }
        }
        o.NumberObjServ = servers.size();
    }
}
