import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the library server's workbaskets and workflows (a workflow routes through an
 * ordered list of workbaskets). Each has a store-assigned item id, used by the deletes by id.
 * Access list names are checked through StandInConfig.accessListNames().
 */
class StandInWorkflow {

    static final Map<String, Workbasket> workbaskets = new LinkedHashMap<>();
    static final Map<String, Workflow> workflows = new LinkedHashMap<>();
    static int lastId = 0;

    static class Item {
        String id, accessList;
    }

    static class Workbasket extends Item {
        String exitFunction, library;
        int removeAfterIndex, systemControl, overload;
    }

    static class Workflow extends Item {
        int history;
        List<String> route = new ArrayList<>();
    }

    static String newId(String kind) {
        return String.format("%s%014d", kind, ++lastId);
    }

    /** 0, or the code for a bad name (empty or longer than max) or an unknown access list. */
    static int check(String name, int max, String accessList) {
        if (name == null || name.isEmpty() || name.length() > max)
            return StandIn.BAD_VALUE;
        return StandInConfig.accessListNames().contains(StandIn.text(accessList)) ? 0 : StandIn.NOT_FOUND;
    }

    static int checkExit(String exitFunction, String library) {
        return StandIn.text(exitFunction).length() > 32 || StandIn.text(library).length() > 8 ? StandIn.BAD_VALUE : 0;
    }

    static void set(Workbasket wb, int removeAfterIndex, int systemControl, int overload, String accessList,
            String exitFunction, String library) {
        wb.removeAfterIndex = removeAfterIndex;
        wb.systemControl = systemControl;
        wb.overload = overload;
        wb.accessList = StandIn.text(accessList);
        wb.exitFunction = StandIn.text(exitFunction);
        wb.library = StandIn.text(library);
    }

    /** The name under which the item id is stored, or null. */
    static String byId(Map<String, ? extends Item> store, String id) {
        for (Map.Entry<String, ? extends Item> e : store.entrySet())
            if (e.getValue().id.equals(id))
                return e.getKey();
        return null;
    }

    // Workbaskets

    static void APICreateWorkbasket(SajsAPIWBCreate o, int session, String name, int removeAfterIndex,
            int systemControl, int overload, String accessList, String exitFunction, String library) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if ((o.errorCode = check(name, 80, accessList)) != 0 || (o.errorCode = checkExit(exitFunction, library)) != 0)
            return;
        if (workbaskets.containsKey(name)) {
            o.errorCode = StandIn.EXISTS;
            return;
        }
        Workbasket wb = new Workbasket();
        wb.id = newId("WB");
        set(wb, removeAfterIndex, systemControl, overload, accessList, exitFunction, library);
        workbaskets.put(name, wb);
    }

    static void APIGetWorkbasketName(SajsAPIWorkbasketList o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (String name : workbaskets.keySet()) {
            o.Buffer = name;
            o.addWorkbasketName();
        }
    }

    static void APIListWorkBaskets(SajsAPIListWorkBaskets o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, Workbasket> e : workbaskets.entrySet()) {
            o.Buffer = e.getValue().id;
            o.Buffer1 = e.getKey();
            o.StructSize = 0;
            o.addListWorkBaskets();
        }
    }

    static void APIGetWorkBasketInfo(SajsAPIWBGetInfo o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Workbasket wb = workbaskets.get(name);
        if (wb == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        o.ACListName = wb.accessList;
        o.UserFunc = o.UserExitFunction = wb.exitFunction;
        o.DynamicLib = o.DynamicLinkLibrary = wb.library;
        o.NumberOfItems = 0;
        o.RemoveAfterIndex = wb.removeAfterIndex;
        o.SystemControl = wb.systemControl;
        o.Overload = wb.overload;
        for (String acl : StandInConfig.accessListNames()) {
            o.Buffer = acl;
            o.addAccessList();
        }
    }

    static void APIModifyWorkbasket(SajsAPIWBModify o, int session, String name, String newName,
            int removeAfterIndex, int systemControl, int overload, String accessList, String exitFunction,
            String library) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Workbasket wb = workbaskets.get(name);
        String to = StandIn.text(newName).isEmpty() ? name : newName;
        if (wb == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        if ((o.errorCode = check(to, 80, accessList)) != 0 || (o.errorCode = checkExit(exitFunction, library)) != 0)
            return;
        if (!to.equals(name) && workbaskets.containsKey(to)) {
            o.errorCode = StandIn.EXISTS;
            return;
        }
        set(wb, removeAfterIndex, systemControl, overload, accessList, exitFunction, library);
        StandIn.rekey(workbaskets, name, to);
        for (Workflow wf : workflows.values())
            wf.route.replaceAll(b -> b.equals(name) ? to : b);
    }

    /** Removes a workbasket unless a workflow routes through it. */
    static int deleteWorkbasket(String name) {
        if (name == null || !workbaskets.containsKey(name))
            return StandIn.NOT_FOUND;
        for (Workflow wf : workflows.values())
            if (wf.route.contains(name))
                return StandIn.IN_USE;
        workbaskets.remove(name);
        return 0;
    }

    static void APIDeleteWorkbasket(SajsAPIWBDelete o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) == 0)
            o.errorCode = deleteWorkbasket(name);
    }

    static void APIDeleteWorkBasket(SajsAPIDeleteWorkBasket o, int session) {
        if ((o.errorCode = StandIn.session(session)) == 0)
            o.errorCode = deleteWorkbasket(byId(workbaskets, o.szWorkBasketId));
    }

    // Workflows

    static void APIGetWorkbasketName(SajsAPIWFNewInit o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (String name : workbaskets.keySet()) {
            o.Buffer = name;
            o.addWorkbasketName();
        }
        for (String acl : StandInConfig.accessListNames()) {
            o.Buffer = acl;
            o.addAccessList();
        }
        o.NumberOfWorkBasketList = workbaskets.size();
        o.NumberOfAccessList = StandInConfig.accessListNames().size();
    }

    static void APICreateWorkflow(SajsAPIWFCreate o, int session, String name, int history, String[] baskets,
            int count, String accessList) {
        if ((o.errorCode = StandIn.session(session)) != 0 || (o.errorCode = check(name, 30, accessList)) != 0)
            return;
        if (workflows.containsKey(name)) {
            o.errorCode = StandIn.EXISTS;
            return;
        }
        Workflow wf = new Workflow();
        for (int i = 0; baskets != null && i < Math.min(count, baskets.length); i++) {
            if (!workbaskets.containsKey(baskets[i])) {
                o.errorCode = StandIn.NOT_FOUND;
                return;
            }
            wf.route.add(baskets[i]);
        }
        wf.id = newId("WF");
        wf.history = history;
        wf.accessList = StandIn.text(accessList);
        workflows.put(name, wf);
    }

    static void APIGetWorkflowList(SajsAPIWorkflowList o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (String name : workflows.keySet()) {
            o.Buffer = name;
            o.addWorkflowList();
        }
    }

    static void APIListWorkFlows(SajsAPIListWorkFlows o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<String, Workflow> e : workflows.entrySet()) {
            o.Buffer = e.getValue().id;
            o.Buffer1 = e.getKey();
            o.StructSize = 0;
            o.addListWorkFlows();
        }
    }

    static void APIGetWorkFlowInfo(SajsAPIWFGetInfo o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Workflow wf = workflows.get(name);
        if (wf == null) {
            o.errorCode = StandIn.NOT_FOUND;
            return;
        }
        o.cmdHistory = wf.history;
        o.ACListName = wf.accessList;
        for (String wb : workbaskets.keySet()) {
            o.Buffer = wb;
            o.addWorkbasketName();
        }
        for (String acl : StandInConfig.accessListNames()) {
            o.Buffer = acl;
            o.addAccessList();
        }
        for (String wb : wf.route) {
            o.Buffer = wb;
            o.addAssignedBaskets();
        }
        o.NumberOfWorkBasketList = workbaskets.size();
        o.NumberOfAccessList = StandInConfig.accessListNames().size();
        o.NumberOfAssingedBaskets = wf.route.size();
    }

    static void APIModifyWorkflow(SajsAPIWFModify o, int session, String name, String newName, int history) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        Workflow wf = workflows.get(name);
        String to = StandIn.text(newName).isEmpty() ? name : newName;
        if (wf == null)
            o.errorCode = StandIn.NOT_FOUND;
        else if (to.length() > 30)
            o.errorCode = StandIn.BAD_VALUE;
        else if (!to.equals(name) && workflows.containsKey(to))
            o.errorCode = StandIn.EXISTS;
        else {
            wf.history = history;
            StandIn.rekey(workflows, name, to);
        }
    }

    static void APIDeleteWorkflow(SajsAPIWFDelete o, int session, String name) {
        if ((o.errorCode = StandIn.session(session)) == 0)
            o.errorCode = name != null && workflows.remove(name) != null ? 0 : StandIn.NOT_FOUND;
    }

    static void APIDeleteWorkFlow(SajsAPIDeleteWorkFlow o, int session) {
        if ((o.errorCode = StandIn.session(session)) == 0) {
            String name = byId(workflows, o.szWorkFlowId);
            o.errorCode = name != null && workflows.remove(name) != null ? 0 : StandIn.NOT_FOUND;
        }
    }
}
