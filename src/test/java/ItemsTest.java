/*
 * Tests items of an index class and the searches that read and change them, then content classes.
 * The item test creates 21 attributes and a class over all of them, then stores two items under
 * class settings and one under view settings, each keyed by the first attribute. SajsAPILibSearch
 * reads them back by a condition on that key, and SajsAPILibSearch1 and SajsAPILibSearch2 rewrite
 * the matching items' class or view settings. The searches after each change confirm what was
 * stored.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Items of index classes and their search; content classes. */
class ItemsTest extends SajsTestServer.Shared {

    /** The strings prefix1, prefix2 .. prefixN. */
    static List<Object> strings(String prefix, int n) {
        // For example, strings("8-", 3) gives "8-1", "8-2", "8-3" and strings("", 6) gives
        // "1".."6".
        List<Object> strings = new ArrayList<>();
        for (int i = 1; i <= n; i++)
            strings.add(prefix + i);
        return strings;
    }

    @Test
    void itemsAreStoredFoundAndChanged() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            List<Object> ids = new ArrayList<>();
            for (int i = 0; i <= 20; i++)
                ids.add(ClassesTest.attr(client, s, "Setting " + i));
            String c = ClassesTest.indexClass(client, s, "Settings", ids.toArray());
            // Two items of class settings, keyed 7 and 8, and one of view settings, keyed 9.
            for (String key : List.of("7", "8")) {
                // Item lines: s, 0, 21 attributes, 0, class c, 0, the 21 ids, then 21 values (the
                // key for the first attribute and key-1..key-20 for the rest), then six strings.
                List<Object> lines = new ArrayList<>(List.of(s, 0, 21, 0, c, 0));
                lines.addAll(ids);
                lines.add(key);
                lines.addAll(strings(key + "-", 20));
                lines.addAll(strings("", 6));
                assertEquals(List.of("0", "0"), client.call("SajsAPILibCreateItem", lines.toArray()));
            }
            // The view item names only the first seven attributes, has key 9 and twenty empty
            // class values, then carries the six view values v1..v6.
            List<Object> lines = new ArrayList<>(List.of(s, 1, 0, 7, 0, c));
            lines.addAll(ids.subList(0, 7));
            lines.add(9);
            lines.addAll(Collections.nCopies(20, ""));
            lines.addAll(strings("v", 6));
            assertEquals(List.of("0", "0"), client.call("SajsAPILibCreateItem", lines.toArray()));

            // Search lines: session, 0, 0, the condition at index 3, the class at index 4, 0, 1,
            // then all 21 ids. The hit with key 8 answers its twenty values, without the key
            // itself.
            List<Object> search = new ArrayList<>(List.of(s, 0, 0, ids.get(0) + "=8", c, 0, 1));
            search.addAll(ids);
            List<String> found = new ArrayList<>(List.of("0", "0", "20"));
            strings("8-", 20).forEach(value -> found.add((String) value));
            assertEquals(found, client.call("SajsAPILibSearch", search.toArray()));
            // No item has key 6, so the count is 0 and no error is given.
            search.set(3, ids.get(0) + " = '6'");
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPILibSearch", search.toArray()));
            // Class 999 does not exist; this error reply ends with an extra "0".
            search.set(4, 999);
            assertEquals(List.of("9102", "The named entry was not found.", "9102", "0"),
                client.call("SajsAPILibSearch", search.toArray()));

            // Search1 changes the class settings of the hits; with no hit it answers not found.
            List<Object> change = new ArrayList<>(List.of(s, 0, 0, 0, ids.get(0) + "=7", c, 0, 1));
            // Change lines: condition at index 4 and class at index 5, the 21 ids, twenty new
            // values, then an empty line.
            change.addAll(ids);
            change.addAll(strings("new", 20));
            change.add("");
            assertEquals(List.of("0", "0"), client.call("SajsAPILibSearch1", change.toArray()));
            // Index 4 was 999 and is reset to c; only the head of the reply is compared.
            search.set(3, "new20");
            search.set(4, c);
            assertEquals(List.of("0", "0", "20", "new1", "new2"),
                client.call("SajsAPILibSearch", search.toArray()).subList(0, 5));
            change.set(4, ids.get(0) + "=6");
            // No item has key 6, so the change answers not found.
            assertEquals("9102", client.call("SajsAPILibSearch1", change.toArray()).get(0));

            // Search2 changes view settings; LibSearch with index 2 shows them.
            change = new ArrayList<>(List.of(s, 0, 0, 0, ids.get(0) + "=9", c, 0));
            // Only the seven view attributes and six values are sent, after a condition on key 9.
            change.addAll(ids.subList(0, 7));
            change.addAll(strings("w", 6));
            change.add("");
            assertEquals(List.of("0", "0"), client.call("SajsAPILibSearch2", change.toArray()));
            // Index 2 instead of 1 reads the view settings of the item with key 9.
            search = new ArrayList<>(List.of(s, 0, 0, ids.get(0) + "=9", c, 0, 2));
            search.addAll(ids.subList(0, 7));
            assertEquals(List.of("0", "0", "6", "w1", "w2", "w3", "w4", "w5", "w6"),
                client.call("SajsAPILibSearch", search.toArray()));
        }
    }

    @Test
    void contentClasses() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            assertEquals(List.of("0", "0"), client.call("SajsAPIAddContentClass", s, "Text", "Plain text"));
            List<String> list = client.call("SajsAPIListContentClass", s);
            // The list gives each content class as id, name, description, so the id is the line
            // before "Text".
            String id = list.get(list.indexOf("Text") - 1);
            assertTrue(ClassesTest.has(list, id, "Text", "Plain text"));
            assertEquals(List.of("0", "0"), client.call("SajsAPIModifyContentClass", s, id, "Texts", "Any text"));
            assertTrue(ClassesTest.has(client.call("SajsAPIListContentClass", s), id, "Texts", "Any text"));
            // "Texts" already exists; an empty name is refused as not valid, and id 999 is
            // unknown.
            assertEquals("9103", client.call("SajsAPIAddContentClass", s, "Texts", "").get(0));
            assertEquals("9106", client.call("SajsAPIAddContentClass", s, "", "").get(0));
            assertEquals("9102", client.call("SajsAPIModifyContentClass", s, 999, "Image", "").get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteContentClass", s, id));
            assertTrue(!client.call("SajsAPIListContentClass", s).contains("Texts"));
            assertEquals(List.of("9102", "The named entry was not found.", "9102"),
                client.call("SajsAPIDeleteContentClass", s, id));
            // Session -1 is not logged on.
            assertEquals("9101", client.call("SajsAPIListContentClass", -1).get(0));
        }
    }
}
