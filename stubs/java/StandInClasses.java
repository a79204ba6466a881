import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for the library server's attributes, index classes, their indexes and their views
 * (stubs/). Each class has one view, its base view, made with it and having its id. A class names
 * its access list and collection as given, unchecked.
 */
class StandInClasses {

    /** Structure lengths the natives hand back: of a row of a list, of a whole record. */
    static final int ROW = 8, RECORD = 64;

    static final Map<Short, Attr> attrs = new LinkedHashMap<>();
    static final Map<Short, IndexClass> classes = new LinkedHashMap<>();
    static short lastAttr = 0, lastClass = 0;

    /** Something with one name per language code. */
    static class Named {
        final Map<String, String> names = new LinkedHashMap<>();

        /** The language of the name shown: the one a logon gives its session, where there is one. */
        String language() {
            return names.containsKey(StandIn.LANGUAGE) ? StandIn.LANGUAGE : names.keySet().stream().findFirst().orElse("");
        }

        String name() {
            return names.getOrDefault(language(), "");
        }
    }

    static class Attr extends Named {
        boolean bidi, symmetric, shaping;
        int min, max, typeFlag;
        short type, horizontal, vertical, mode, numericDefault;

        void set(boolean bidi, boolean symmetric, boolean shaping, int min, int max, int typeFlag, short type,
                short horizontal, short vertical, short mode, short numericDefault) {
            this.bidi = bidi; this.symmetric = symmetric; this.shaping = shaping;
            this.min = min; this.max = max; this.typeFlag = typeFlag; this.type = type;
            this.horizontal = horizontal; this.vertical = vertical; this.mode = mode; this.numericDefault = numericDefault;
        }
    }

    record Row(short attr, boolean required, int access) { }

    record Key(short attr, short order) { }

    record Index(String name, int flags, List<Key> keys) { }

    static class View extends Named {
        String description = "";
        List<Row> rows = new ArrayList<>();

        List<Short> ids() {
            return StandInClasses.ids(rows);
        }
    }

    static class IndexClass extends View {
        String acl = "", collection = "", storeSite = "";
        short maxVersions;
        final Map<String, Index> indexes = new LinkedHashMap<>();
        final Map<Short, View> views = new LinkedHashMap<>();
        /** Its items (StandInItems): item id -> attribute id -> value. */
        final Map<String, Map<Short, String>> items = new LinkedHashMap<>();
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** True if another than self has that name in that language. */
    static boolean taken(Map<Short, ? extends Named> all, Named self, String language, String name) {
        return all.values().stream().anyMatch(n -> n != self && name.equals(n.names.get(language)));
    }

    static List<Short> ids(List<Row> rows) {
        return rows.stream().map(Row::attr).toList();
    }

    /**
     * Pulls the rows the request sent, min(row_size, usNbrAttrIds), through its pull callback
     * (whose cursor the caller sets to 0): never more, so the callback never runs past its arrays.
     */
    static <T> List<T> pull(int rowSize, int count, Runnable callback, Supplier<T> row) {
        List<T> rows = new ArrayList<>();
        for (int k = 0; k < Math.min(rowSize, count); k++) {
            callback.run();
            rows.add(row.get());
        }
        return rows;
    }

    /** True if the rows pulled match both counts the request sent, and are distinct and allowed. */
    static boolean valid(List<Short> ids, int rowSize, int count, Collection<Short> allowed) {
        return ids.size() == count && ids.size() == Math.max(rowSize, 0) && allowed.containsAll(ids)
            && new HashSet<>(ids).size() == ids.size();
    }

    /** The class that has the view of that id, or null. */
    static IndexClass classOf(short view) {
        return classes.values().stream().filter(c -> c.views.containsKey(view)).findFirst().orElse(null);
    }

    // Attributes

    static void APICreateAttr(SajsAPICreateAttr o, int session) {
        o.attribute_id = 0;
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if (blank(o.attribute_name) || blank(o.attribute_language_code) || o.min > o.max)
            o.errorCode = StandIn.BAD_VALUE;
        else if (taken(attrs, null, o.attribute_language_code, o.attribute_name))
            o.errorCode = StandIn.EXISTS;
        else {
            Attr a = new Attr();
            a.names.put(o.attribute_language_code, o.attribute_name);
            a.set(o.use_bidirectional, o.symmetric_swapping, o.shaping, o.min, o.max, o.type_flag, o.attribute_type,
                o.horizontal_orient, o.vertical_orient, o.mode, o.numeric_selection_default);
            attrs.put(o.attribute_id = ++lastAttr, a);
        }
    }

    static void APIListAttrs(SajsAPIListAttrs o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<Short, Attr> a : attrs.entrySet()) {
            o.Buffer = a.getValue().name();
            o.Buffer1 = "";
            o.usID = a.getKey();
            o.addAttrsList();
        }
    }

    static void APIListAttrNames(SajsAPIListAttrNames o, int session) {
        Attr a = attrs.get(o.usAttributeID);
        if ((o.errorCode = StandIn.session(session)) == 0 && a == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode == 0)
            for (Map.Entry<String, String> name : a.names.entrySet()) {
                o.ulStruct = ROW;
                o.achLanguageCode = name.getKey();
                o.szName = name.getValue();
                o.addAttrNamesList();
            }
    }

    static void APILibGetAttrInfo(SajsAPILibGetAttrInfo o, int session) {
        Attr a = attrs.get(o.Attribute_ID);
        o.attribute_name = o.language_code = "";
        if ((o.errorCode = StandIn.session(session)) == 0 && a == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode != 0)
            return;
        o.language_code = a.language();
        o.attribute_name = a.name();
        o.use_bidirectional = a.bidi;
        o.symmetric_swapping = a.symmetric;
        o.shaping = a.shaping;
        o.min = a.min;
        o.max = a.max;
        o.type_flag = a.typeFlag;
        o.attribute_type = a.type;
        o.horizontal_orient = a.horizontal;
        o.vertical_orient = a.vertical;
        o.mode = a.mode;
        o.numeric_selection_default = a.numericDefault;
    }

    /** Replaces the properties; a name and language code given (both) add or replace that name. */
    static void APIModifyAttr(SajsAPIModifyAttr o, int session) {
        Attr a = attrs.get(o.attribute_id);
        boolean named = !blank(o.attribute_name) && !blank(o.attribute_language_code);
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if (a == null)
            o.errorCode = StandIn.NOT_FOUND;
        else if (o.min > o.max)
            o.errorCode = StandIn.BAD_VALUE;
        else if (named && taken(attrs, a, o.attribute_language_code, o.attribute_name))
            o.errorCode = StandIn.EXISTS;
        else {
            if (named)
                a.names.put(o.attribute_language_code, o.attribute_name);
            a.set(o.use_bidirectional, o.symmetric_swapping, o.shaping, o.min, o.max, o.type_flag, o.attribute_type,
                o.horizontal_orient, o.vertical_orient, o.mode, o.numeric_selection_default);
        }
    }

    /** Adds or replaces the name in one language; the other lines of the request are passed over. */
    static void APIModifyAttrName(SajsAPIModifyAttrName o, int session) {
        Attr a = attrs.get(o.attribute_id);
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if (a == null)
            o.errorCode = StandIn.NOT_FOUND;
        else if (blank(o.attribute_name) || blank(o.attribute_language_code))
            o.errorCode = StandIn.BAD_VALUE;
        else if (taken(attrs, a, o.attribute_language_code, o.attribute_name))
            o.errorCode = StandIn.EXISTS;
        else
            a.names.put(o.attribute_language_code, o.attribute_name);
    }

    /** Called once per attribute the request names: sets errorCode only on a failure, number always. */
    static void APIXrefAttr(SajsAPIXrefAttr o, int session) {
        o.number = 0;
        int error = StandIn.session(session);
        if (error == 0 && !attrs.containsKey(o.usKeyFieldID))
            error = StandIn.NOT_FOUND;
        if (error != 0) {
            o.errorCode = error;
            return;
        }
        for (Map.Entry<Short, IndexClass> c : classes.entrySet())
            if (c.getValue().ids().contains(o.usKeyFieldID)) {
                o.usAssociateIndex = c.getKey();
                o.addXrefList();
                o.number++;
            }
    }

    static void APIDeleteAttr(SajsAPIDeleteAttr o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if (!attrs.containsKey(o.attribute_id))
            o.errorCode = StandIn.NOT_FOUND;
        else if (classes.values().stream().anyMatch(c -> c.ids().contains(o.attribute_id)))
            o.errorCode = StandIn.IN_USE;
        else
            attrs.remove(o.attribute_id);
    }

    // Index classes

    static void APICreateClass(SajsAPICreateClass o, int session) {
        o.usIndexClassID = 0;
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        o.j = 0;
        List<Row> rows = pull(o.row_size, o.usNbrAttrIds, o::GetAttrData,
            () -> new Row(o.AttrId, o.AttrRequiredField, o.AttrAccess));
        if (blank(o.szClassName) || blank(o.achLanguageCode)
                || !valid(ids(rows), o.row_size, o.usNbrAttrIds, attrs.keySet()))
            o.errorCode = StandIn.BAD_VALUE;
        else if (taken(classes, null, o.achLanguageCode, o.szClassName))
            o.errorCode = StandIn.EXISTS;
        else {
            IndexClass c = new IndexClass();
            c.names.put(o.achLanguageCode, o.szClassName);
            c.description = StandIn.text(o.szDescription);
            c.acl = StandIn.text(o.szACLName);
            c.collection = StandIn.text(o.szCollectionName);
            c.storeSite = StandIn.text(o.szStoreSite);
            c.maxVersions = o.usMaxVersions;
            c.rows = new ArrayList<>(rows);
            View view = new View();
            view.rows = rows;
            view.names.putAll(c.names);
            view.description = c.description;
            c.views.put(o.usIndexClassID = ++lastClass, view);
            classes.put(o.usIndexClassID, c);
        }
    }

    static void APIListClassNames(SajsAPIListClassNames o, int session) {
        IndexClass c = classes.get(o.us_class_id);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode == 0)
            for (Map.Entry<String, String> name : c.names.entrySet()) {
                o.Buffer = name.getValue();
                o.Buffer1 = name.getKey();
                o.addListClassNames();
            }
    }

    static void APILibListClasses(SajsAPILibListClasses o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        for (Map.Entry<Short, IndexClass> c : classes.entrySet()) {
            o.Buffer = c.getValue().name();
            o.Buffer1 = c.getValue().description;
            o.usID = c.getKey();
            o.addLibListClasses();
        }
    }

    /** The class's attribute rows, or those of its view sim_id if it has that view. */
    static void APILibGetClassInfo(SajsAPILibGetClassInfo o, int session) {
        IndexClass c = classes.get(o.us_id);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode != 0)
            return;
        for (Row row : c.views.getOrDefault(o.sim_id, c).rows) {
            o.ul_struct = ROW;
            o.attr_required_field = row.required();
            o.attr_access = row.access();
            o.usID = row.attr();
            o.addLibGetClassInfo();
        }
        o.ul_struct1 = RECORD;
        o.szClassName = c.name();
        o.achLanguageCode = c.language();
        o.szACLName = c.acl;
        o.szStoreSite = c.storeSite;
        o.szCollectionName = c.collection;
    }

    /**
     * Changes the class (usIndexViewFlag 0) or its view usViewID (usIndexClassID if 0). An empty
     * string keeps the old value; no rows (row_size and usNbrAttrIds 0) keep the old rows. A view's
     * rows must be attributes of its class; a class keeps the attributes its indexes use, and its
     * views lose the attributes it drops.
     */
    static void APIModifyClass(SajsAPIModifyClass o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        o.j = 0;
        List<Row> rows = pull(o.row_size, o.usNbrAttrIds, o::GetAttrData,
            () -> new Row(o.AttrId, o.AttrRequiredField, o.AttrAccess));
        List<Short> ids = ids(rows);
        IndexClass c = classes.get(o.usIndexClassID);
        View v = c == null || o.usIndexViewFlag == 0 ? c : c.views.get(o.usViewID != 0 ? o.usViewID : o.usIndexClassID);
        boolean keep = o.row_size <= 0 && o.usNbrAttrIds == 0;
        boolean named = !blank(o.szClassName) && !blank(o.achLanguageCode);
        if (v == null)
            o.errorCode = StandIn.NOT_FOUND;
        else if (!keep && !valid(ids, o.row_size, o.usNbrAttrIds, v == c ? attrs.keySet() : c.ids()))
            o.errorCode = StandIn.BAD_VALUE;
        else if (v == c && named && taken(classes, c, o.achLanguageCode, o.szClassName))
            o.errorCode = StandIn.EXISTS;
        else if (v == c && !keep && c.indexes.values().stream()
                .anyMatch(x -> x.keys().stream().anyMatch(key -> !ids.contains(key.attr()))))
            o.errorCode = StandIn.IN_USE;
        else {
            if (named)
                v.names.put(o.achLanguageCode, o.szClassName);
            if (!blank(o.szDescription))
                v.description = o.szDescription;
            if (!keep)
                v.rows = rows;
            if (v == c) {
                if (!blank(o.szACLName))
                    c.acl = o.szACLName;
                if (!blank(o.szCollectionName))
                    c.collection = o.szCollectionName;
                if (!blank(o.szStoreSite))
                    c.storeSite = o.szStoreSite;
                c.maxVersions = o.usMaxVersions;
                if (!keep)
                    for (View w : c.views.values())
                        w.rows.removeIf(row -> !ids.contains(row.attr()));
            }
        }
    }

    static void APIGetIndexClassStatus(SajsAPIGetIndexClassStatus o, int session) {
        o.usStatus = 0;
        if ((o.errorCode = StandIn.session(session)) == 0 && !classes.containsKey(o.index_class_id))
            o.errorCode = StandIn.NOT_FOUND;
    }

    /** Refused while the class holds items, unless class_flag is set: then they go with it. */
    static void APIDeleteClass(SajsAPIDeleteClass o, int session) {
        IndexClass c = classes.get(o.class_id);
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        if (c == null)
            o.errorCode = StandIn.NOT_FOUND;
        else if (!c.items.isEmpty() && o.class_flag == 0)
            o.errorCode = StandIn.IN_USE;
        else
            classes.remove(o.class_id);
    }

    // Indexes

    static void APIAddIndex(SajsAPIAddIndex o, int session) {
        if ((o.errorCode = StandIn.session(session)) != 0)
            return;
        o.i = 0;
        List<Key> keys = pull(o.row_size, o.usNbrAttrIds, o::GetIndexData, () -> new Key(o.AttrId, o.IndexSortOrder));
        IndexClass c = classes.get(o.usIndexClass);
        if (c == null)
            o.errorCode = StandIn.NOT_FOUND;
        else if (blank(o.szIndexName) || keys.isEmpty()
                || !valid(keys.stream().map(Key::attr).toList(), o.row_size, o.usNbrAttrIds, c.ids()))
            o.errorCode = StandIn.BAD_VALUE;
        else if (c.indexes.containsKey(o.szIndexName))
            o.errorCode = StandIn.EXISTS;
        else
            c.indexes.put(o.szIndexName, new Index(o.szIndexName, o.fIndexFlags, keys));
    }

    /** The index named szTitle (the request's name line), or the class's first if it is empty. */
    static void APILibGetClassIndexes(SajsAPILibGetClassIndexes o, int session) {
        IndexClass c = classes.get(o.usIndexClass);
        Index x = c == null ? null
            : blank(o.szTitle) ? c.indexes.values().stream().findFirst().orElse(null) : c.indexes.get(o.szTitle);
        if ((o.errorCode = StandIn.session(session)) == 0 && x == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode != 0)
            return;
        o.fIndexFlags = x.flags();
        o.szIndexName = x.name();
        for (Key key : x.keys()) {
            o.ulStruct = ROW;
            o.usAttrId = key.attr();
            o.usIndexSortOrder = key.order();
            o.addLibGetClassIndexes();
        }
    }

    static void APILibGetClassIndexes1(SajsAPILibGetClassIndexes1 o, int session) {
        IndexClass c = classes.get(o.usIndexClass);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode != 0)
            return;
        for (Index x : c.indexes.values()) {
            o.ulStruct = RECORD;
            o.fIndexFlags = x.flags();
            o.szIndexName = x.name();
            o.usNbrAttrIds = (short) x.keys().size();
            o.addLibGetClassIndex1();
            for (Key key : x.keys()) {
                o.ulStruct1 = ROW;
                o.usAttrId = key.attr();
                o.usIndexSortOrder = key.order();
                o.addClassIndexAttr();
            }
        }
    }

    static void APIDeleteIndex(SajsAPIDeleteIndex o, int session) {
        IndexClass c = classes.get(o.usIndexClass);
        if ((o.errorCode = StandIn.session(session)) == 0 && (c == null || c.indexes.remove(o.szIndexName) == null))
            o.errorCode = StandIn.NOT_FOUND;
    }

    // Views

    static void APILibListClassViews(SajsAPILibListClassViews o, int session) {
        IndexClass c = classes.get(o.usIndexClass);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode == 0)
            for (Map.Entry<Short, View> v : c.views.entrySet()) {
                o.ulStruct = RECORD;
                o.usID = v.getKey();
                o.szName = v.getValue().name();
                o.szDescription = v.getValue().description;
                o.addLibListClassViews();
            }
    }

    static void APIListClassViewNames(SajsAPIListClassViewNames o, int session) {
        IndexClass c = classOf(o.us_view_id);
        if ((o.errorCode = StandIn.session(session)) == 0 && c == null)
            o.errorCode = StandIn.NOT_FOUND;
        if (o.errorCode == 0)
            for (Map.Entry<String, String> name : c.views.get(o.us_view_id).names.entrySet()) {
                o.Buffer = name.getValue();
                o.Buffer1 = name.getKey();
                o.addListClassViewNames();
            }
    }
}
