import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the library server's items (the settings items stored in index classes, see
 * StandInClasses), their search, and its content classes (stubs/). An item holds one value per
 * attribute: first the key (an index class id, in decimal), then the class settings (20 values) or
 * the view settings (6), in the order the requests read them. A search string is empty (every
 * item) or terms joined by AND: `attr=value` (the value may be quoted), or a bare value that any
 * attribute may hold. Search1 and Search2 take, with index neither 1 nor 2, such terms as changes.
 */
class StandInItems {

    /** The request fields of the settings, in order: of a class, of a view. */
    static final String[] CLASS_SETTINGS = { "szDocObjectServer", "szDocCollection", "szNoteObjectServer",
        "szNoteCollection", "szHistoryObjectServer", "szHistoryCollection", "szWkFlowPriority", "szWkFlowMode",
        "szWorkFlowName", "szAutoFolderEnable", "szAutoFolderAttrID", "szAutoFolderIndexClassID", "szSaveFunction",
        "szSaveLibrary", "szBasketFunction", "szBasketLibrary", "szFlowFunction", "szFlowLibrary", "szSMSFunction",
        "szSMSLibrary" };
    static final String[] VIEW_SETTINGS = { "szNameFieldAttrID", "szMnemonic", "szSearchFunction",
        "szSearchLibrary", "szSortFunction", "szSortLibrary" };

    static final Map<Integer, String[]> contentClasses = new LinkedHashMap<>();
    static int lastItem = 0, lastContentClass = 0;

    /** A public field of the request, by name (the settings and usAttrId, usAttrId1.. come in long runs). */
    static Object field(Object o, String name) {
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String[] settings(Object o, String[] names) {
        return Arrays.stream(names).map(name -> StandIn.text((String) field(o, name))).toArray(String[]::new);
    }

    /** usAttrId, usAttrId1 .. usAttrId(n-1). */
    static short[] attrIds(Object o, int n) {
        short[] ids = new short[n];
        for (int k = 0; k < n; k++)
            ids[k] = (Short) field(o, "usAttrId" + (k == 0 ? "" : k));
        return ids;
    }

    /** The terms of a search or change string: { attribute id or null, value }. */
    static List<String[]> terms(String s) {
        List<String[]> terms = new ArrayList<>();
        if (s != null && !s.isBlank())
            for (String term : s.trim().split("(?i)\\s+AND\\s+")) {
                int eq = term.indexOf('=');
                String value = term.substring(eq + 1).trim().replaceAll("^(['\"])(.*)\\1$", "$2");
                terms.add(new String[] { eq < 0 ? null : term.substring(0, eq).trim(), value });
            }
        return terms;
    }

    /** The ids of the class's items that match, up to the limit (0: no limit). */
    static List<String> search(StandInClasses.IndexClass c, String query, int limit) {
        List<String> hits = new ArrayList<>();
        List<String[]> terms = terms(query);
        for (Map.Entry<String, Map<Short, String>> item : c.items.entrySet())
            if ((limit <= 0 || hits.size() < limit) && terms.stream().allMatch(t -> item.getValue().entrySet()
                    .stream().anyMatch(v -> (t[0] == null || t[0].equals("" + v.getKey())) && t[1].equals(v.getValue()))))
                hits.add(item.getKey());
        return hits;
    }

    /**
     * Stores the item whole at the request's first call (position 0), from its list of attribute
     * ids; its later calls (one a further attribute) change nothing. Sets errorCode only on a failure.
     */
    static void store(SajsAPIBase o, int session, StandInClasses.IndexClass c, StandInClasses.View target,
            short[] ids, short key, String[] settings) {
        List<Short> list = new ArrayList<>();
        for (short id : ids)
            list.add(id);
        int error = StandIn.session(session);
        if (error == 0 && target == null)
            error = StandIn.NOT_FOUND;
        else if (error == 0 && (ids.length > settings.length + 1 || !target.ids().containsAll(list)
                || new HashSet<>(list).size() != ids.length))
            error = StandIn.BAD_VALUE;
        if (error != 0) {
            o.errorCode = error;
            return;
        }
        Map<Short, String> item = new LinkedHashMap<>();
        for (int k = 0; k < ids.length; k++)
            item.put(ids[k], k == 0 ? "" + key : settings[k - 1]);
        c.items.put("" + ++lastItem, item);
    }

    /** Type 0: class settings into class usIndexClassID0; type 1: view settings through view usIndexClassID1. */
    static void APILibCreateItem(SajsAPILibCreateItem o, int session, int position, int type) {
        if (position != 0)
            return;
        StandInClasses.IndexClass c = type == 0 ? StandInClasses.classes.get(o.usIndexClassID0)
            : StandInClasses.classOf(o.usIndexClassID1);
        StandInClasses.View target = c == null || type == 0 ? c : c.views.get(o.usIndexClassID1);
        store(o, session, c, target, type == 0 ? o.usAttrId : o.usViewAttrId, o.usIndexClassID,
            settings(o, type == 0 ? CLASS_SETTINGS : VIEW_SETTINGS));
    }

    static void APILibCreateViewItem(SajsAPILibCreateViewItem o, int session, int position) {
        if (position != 0)
            return;
        StandInClasses.IndexClass c = StandInClasses.classOf(o.usViewID);
        store(o, session, c, c == null ? null : c.views.get(o.usViewID), Arrays.copyOf(o.usAttrId, o.row_size),
            o.usIndexClassID, settings(o, VIEW_SETTINGS));
    }

    /** Per hit, the values of usAttrId1..usAttrId20 (index 1) or ..usAttrId6 (index 2); else the item's id. */
    static void APILibSearch(SajsAPILibSearch o, int session, int index) {
        StandInClasses.IndexClass c = StandInClasses.classOf(o.usViewID);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode != 0)
            return;
        short[] ids = attrIds(o, index == 1 ? 21 : index == 2 ? 7 : 0);
        for (String hit : search(c, o.szSearchString, o.ulReturnLimit)) {
            if (ids.length == 0) {
                o.szBuffer = hit;
                o.addDataList();
            }
            for (int k = 1; k < ids.length; k++) {
                o.szBuffer = c.items.get(hit).getOrDefault(ids[k], "");
                o.addDataList();
            }
        }
    }

    static void APILibSearch1(SajsAPILibSearch1 o, int session, int index) {
        change(o, session, index, o.usViewID, o.szSearchString, o.ulReturnLimit, o.szModifyString);
    }

    static void APILibSearch2(SajsAPILibSearch2 o, int session) {
        change(o, session, 2, o.usViewID, o.szSearchString, o.ulReturnLimit, o.szModifyString);
    }

    /** Sets, in each hit, usAttrIdK to the K-th setting; NOT_FOUND when nothing matches. */
    static void change(SajsAPIBase o, int session, int index, short view, String query, int limit, String changes) {
        StandInClasses.IndexClass c = StandInClasses.classOf(view);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode != 0)
            return;
        Map<Short, String> values = new LinkedHashMap<>();
        if (index == 1 || index == 2) {
            short[] ids = attrIds(o, index == 1 ? 21 : 7);
            String[] settings = settings(o, index == 1 ? CLASS_SETTINGS : VIEW_SETTINGS);
            for (int k = 1; k < ids.length; k++)
                values.put(ids[k], settings[k - 1]);
        } else
            for (String[] t : terms(changes))
                values.put(t[0] != null && t[0].matches("\\d{1,4}") ? Short.parseShort(t[0]) : -1, t[1]);
        List<String> hits = search(c, query, limit);
        if (!c.ids().containsAll(values.keySet()))
            o.errorCode = StandIn.BAD_VALUE;
        else if (hits.isEmpty())
            o.errorCode = StandIn.NOT_FOUND;
        else
            for (String hit : hits)
                c.items.get(hit).putAll(values);
    }

    // Content classes: each native sets errorCode and returns it.

    static boolean named(String name, int self) {
        return contentClasses.entrySet().stream().anyMatch(e -> e.getKey() != self && e.getValue()[0].equals(name));
    }

    static int APIAddContentClass(SajsAPIAddContentClass o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return o.errorCode;
        if (StandInClasses.blank(o.strContentClsName))
            o.errorCode = StandIn.BAD_VALUE;
        else if (named(o.strContentClsName, 0))
            o.errorCode = StandIn.EXISTS;
        else
            contentClasses.put(o.nContentClsID = ++lastContentClass,
                new String[] { o.strContentClsName, StandIn.text(o.strContentClsDesc) });
        return o.errorCode;
    }

    static int APIListContentClass(SajsAPIListContentClass o, int session) {
        if ((o.errorCode = StandIn.session(session)) == 0)
            for (Map.Entry<Integer, String[]> cc : contentClasses.entrySet()) {
                o.nStruct = StandInClasses.RECORD;
                o.nContentClsID = cc.getKey();
                o.strContentClsName = cc.getValue()[0];
                o.strContentClsDesc = cc.getValue()[1];
                o.addContentClassInfo();
            }
        return o.errorCode;
    }

    static int APIModifyContentClass(SajsAPIModifyContentClass o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return o.errorCode;
        if (!contentClasses.containsKey(o.nContentClsID))
            o.errorCode = StandIn.NOT_FOUND;
        else if (StandInClasses.blank(o.strContentClsName))
            o.errorCode = StandIn.BAD_VALUE;
        else if (named(o.strContentClsName, o.nContentClsID))
            o.errorCode = StandIn.EXISTS;
        else
            contentClasses.put(o.nContentClsID,
                new String[] { o.strContentClsName, StandIn.text(o.strContentClsDesc) });
        return o.errorCode;
    }

    static int APIDeleteContentClass(SajsAPIDeleteContentClass o, int session) {
        if ((o.errorCode = StandIn.session(session)) == 0 && contentClasses.remove(o.nContentClsID) == null)
            o.errorCode = StandIn.NOT_FOUND;
        return o.errorCode;
    }
}
