import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Attributes, index classes, their indexes and views. */
class ClassesTest extends SajsTestServer.Shared {

    /**
     * The message that every 9102 reply in these tests carries.
     */
    static final String NOT_FOUND = "The named entry was not found.";

    /** Creates an attribute of that English name (bidi, 1 to 40 characters); returns its id. */
    static String attr(SajsTestServer.Client client, int session, String name) throws IOException {
        // The request sends the name, the language ENU and eleven ints, which
        // SajsAPILibGetAttrInfo later returns in the same order.
        List<String> reply = client.call("SajsAPICreateAttr", session, name, "ENU", 1, 0, 0, 1, 40, 0, 1, 0, 0, 0, 0);
        // The whole reply is the failure message, so a refused create shows its code and text.
        assertEquals("0", reply.get(0), reply.toString());
        return reply.get(2);
    }

    /** Creates a class of those attributes, the first one required; returns its id. */
    static String indexClass(SajsTestServer.Client client, int session, String name, Object... attrs)
            throws IOException {
        // The lines are the session, the attribute count, then a triple per attribute: a required
        // flag (1 only for the first), 0 and the id. With x and y they are s, 2, 1, 0, x, 0, 0, y.
        List<Object> lines = new ArrayList<>(List.of(session, attrs.length));
        for (int i = 0; i < attrs.length; i++)
            lines.addAll(List.of(i == 0 ? 1 : 0, 0, attrs[i]));
        // The tail repeats the attribute count, then gives three ints, the ACL, the language, the
        // name, the description (name + " docs"), the collection and the site.
        lines.addAll(List.of(attrs.length, 3, 0, 0, "ACL1", "ENU", name, name + " docs", "COLL1", "SITE1"));
        List<String> reply = client.call("SajsAPICreateClass", lines.toArray());
        assertEquals("0", reply.get(0), reply.toString());
        return reply.get(2);
    }

    /**
     * True when the lines, each turned into a string by String.valueOf, appear one after another
     * in reply. For example, "Account", a, "" matches a name/id/empty triple anywhere in the list,
     * whatever other entries the list holds; indexOfSubList gives -1 when they are absent.
     */
    static boolean has(List<String> reply, Object... lines) {
        return Collections.indexOfSubList(reply, List.of(lines).stream().map(String::valueOf).toList()) >= 0;
    }

    @Test
    void attributes() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            String a = attr(client, s, "Account"), b = attr(client, s, "Branch");
            assertTrue(has(client.call("SajsAPIListAttrs", s), "Account", a, "", "Branch", b, ""));
            assertEquals(List.of("0", "0", "Account", "ENU", "1", "0", "0", "1", "40", "0", "1", "0", "0", "0", "0"),
                client.call("SajsAPILibGetAttrInfo", s, a));
            assertEquals(List.of("0", "0"),
                client.call("SajsAPIModifyAttr", s, a, "Konto", "DEU", 0, 1, 0, 2, 60, 1, 2, 0, 0, 0, 0));
            assertEquals(List.of("0", "0"),
                client.call("SajsAPIModifyAttrName", s, a, "Customer account", "ENU", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            assertEquals(List.of("0", "0", "Customer account", "ENU", "0", "1", "0", "2", "60", "1", "2", "0", "0",
                "0", "0"), client.call("SajsAPILibGetAttrInfo", s, a));
            assertEquals(List.of("0", "0", "2", "8", "ENU", "Customer account", "8", "DEU", "Konto"),
                client.call("SajsAPIListAttrNames", s, a));
            String c = indexClass(client, s, "Accounts", a);
            // Of a and b, only a belongs to a class, so the cross-reference lists just c.
            assertEquals(List.of("0", "0", "1", "0", c), client.call("SajsAPIXrefAttr", s, 2, a, b));
            // Class c uses a, so deleting a is refused; b belongs to no class and deletes.
            assertEquals(List.of("9104", "The entry is in use and cannot be changed or deleted.", "9104"),
                client.call("SajsAPIDeleteAttr", s, a));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteAttr", s, b));
            assertTrue(!has(client.call("SajsAPIListAttrs", s), "Branch"));
            assertEquals(List.of("9102", NOT_FOUND, "9102"), client.call("SajsAPILibGetAttrInfo", s, b));
            // "Konto" still exists as the German name of a, so a new attribute of that name
            // collides; this error reply adds a trailing "0".
            assertEquals(List.of("9103", "An entry of that name already exists.", "9103", "0"),
                client.call("SajsAPICreateAttr", s, "Konto", "DEU", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            // Session -1 was never logged on.
            assertEquals("9101", client.call("SajsAPIListAttrs", -1).get(0));
        }
    }

    @Test
    void indexClasses() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            String x = attr(client, s, "Invoice number"), y = attr(client, s, "Invoice date");
            String c = indexClass(client, s, "Invoices", x, y);
            assertEquals(List.of("0", "0", "1", "Invoices", "ENU"), client.call("SajsAPIListClassNames", s, c));
            assertTrue(has(client.call("SajsAPILibListClasses", s), "Invoices", "Invoices docs", c));
            // After the count 2, each attribute is shown as "8", its required flag, 0 and its id,
            // which mirrors the triples that indexClass sent.
            assertEquals(List.of("0", "0", "2", "64", "8", "1", "0", x, "8", "0", "0", y, "Invoices", "ACL1", "ENU",
                "SITE1", "COLL1"), client.call("SajsAPILibGetClassInfo", s, c, 0));
            // The modification keeps only x, with flags 1 and 2, and sets the ACL to ACL2. Its
            // German name is added beside the English one, and the empty strings leave the site
            // and collection as they were.
            assertEquals(List.of("0", "0"), client.call("SajsAPIModifyClass", s, c, 1, 0, 0, 1, 2, x, 1, 3, 0, 0,
                "ACL2", "DEU", "Rechnungen", "", "", ""));
            assertEquals(List.of("0", "0", "1", "64", "8", "1", "2", x, "Invoices", "ACL2", "ENU", "SITE1", "COLL1"),
                client.call("SajsAPILibGetClassInfo", s, c, 0));
            assertEquals(List.of("0", "0", "2", "Invoices", "ENU", "Rechnungen", "DEU"),
                client.call("SajsAPIListClassNames", s, c));
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPIGetIndexClassStatus", s, c));
            // "Rechnungen" is now a name of c, so a new class of that name is refused with 9103.
            assertEquals("9103", client.call("SajsAPICreateClass", s, 0, 0, 3, 0, 0, "", "DEU", "Rechnungen", "", "",
                "").get(0));
            // Attribute 999 does not exist, so the request is refused as not valid.
            assertEquals("9106", client.call("SajsAPICreateClass", s, 1, 0, 0, 999, 1, 3, 0, 0, "", "ENU", "Bills",
                "", "", "").get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteClass", s, c, 0));
            assertEquals(List.of("9102", NOT_FOUND, "9102"), client.call("SajsAPIListClassNames", s, c));
            assertEquals(List.of("9102", NOT_FOUND, "9102", "0"), client.call("SajsAPIGetIndexClassStatus", s, c));
        }
    }

    @Test
    void indexes() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            String p = attr(client, s, "Policy"), q = attr(client, s, "Holder"), r = attr(client, s, "Agent");
            String c = indexClass(client, s, "Policies", p, q);
            // Defines index BYPQ over p and q, read back in two reply layouts below.
            assertEquals(List.of("0", "0"), client.call("SajsAPIAddIndex", s, c, 2, p, 1, q, 2, 1, 2, "BYPQ"));
            assertEquals(List.of("0", "0", "2", "1", "8", p, "1", "8", q, "2", "BYPQ"),
                client.call("SajsAPILibGetClassIndexes", s, c, "BYPQ"));
            assertEquals(List.of("0", "0", "1", "64", "1", "BYPQ", "2", "8", p, "1", "8", q, "2"),
                client.call("SajsAPILibGetClassIndexes1", s, c));
            // The index name BYPQ is already taken.
            assertEquals("9103", client.call("SajsAPIAddIndex", s, c, 1, p, 1, 0, 1, "BYPQ").get(0));
            // r is not an attribute of class c.
            assertEquals("9106", client.call("SajsAPIAddIndex", s, c, 1, r, 1, 0, 1, "BYR").get(0));
            // Two rows sent, three counted: the rows are pulled twice only, and the request refused.
            assertEquals("9106", client.call("SajsAPIAddIndex", s, c, 2, p, 1, q, 1, 0, 3, "BYQ").get(0));
            // The modification keeps only p, but index BYPQ still uses q, so the change is
            // refused.
            assertEquals("9104", client.call("SajsAPIModifyClass", s, c, 1, 0, 0, 1, 0, p, 1, 3, 0, 0, "", "", "", "",
                "", "").get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteIndex", s, c, "BYPQ"));
            assertEquals(List.of("0", "0", "0"), client.call("SajsAPILibGetClassIndexes1", s, c));
            // The index is already gone.
            assertEquals("9102", client.call("SajsAPIDeleteIndex", s, c, "BYPQ").get(0));
        }
    }

    @Test
    void views() throws Exception {
        try (SajsTestServer.Client client = server.connect()) {
            int s = client.logon();
            String m = attr(client, s, "Sender"), n = attr(client, s, "Received");
            String v = indexClass(client, s, "Letters", m, n);
            // A new class lists one view, with the class's own id, name and description.
            assertEquals(List.of("0", "0", "1", "64", v, "Letters", "Letters docs"),
                client.call("SajsAPILibListClassViews", s, v));
            assertEquals(List.of("0", "0"), client.call("SajsAPILibCreateViewItem", s, v, v, 2, m, n, "NAME", "MN",
                "SF", "SL", "SOF", "SOL"));
            // Searching the view over m and n answers six lines: "NAME" from the view item, then
            // five empty ones.
            assertEquals(List.of("0", "0", "6", "NAME", "", "", "", "", ""),
                client.call("SajsAPILibSearch", s, 0, 0, "", v, 0, 2, m, n, 0, 0, 0, 0, 0));
            // Sets the view's description to "Letter view" and adds the German name "Briefe".
            assertEquals(List.of("0", "0"), client.call("SajsAPIModifyClass", s, v, 1, 0, 1, 1, 0, m, 1, 3, 0, v, "",
                "DEU", "Briefe", "Letter view", "", ""));
            assertEquals(List.of("0", "0", "1", "64", v, "Letters", "Letter view"),
                client.call("SajsAPILibListClassViews", s, v));
            assertEquals(List.of("0", "0", "2", "Letters", "ENU", "Briefe", "DEU"),
                client.call("SajsAPIListClassViewNames", s, v));
            // Only the first eight lines are compared; the view now shows just m.
            assertEquals(List.of("0", "0", "1", "64", "8", "1", "0", m),
                client.call("SajsAPILibGetClassInfo", s, v, v).subList(0, 8));
            // The view already has an item, so a second one is refused.
            assertEquals("9106", client.call("SajsAPILibCreateViewItem", s, v, v, 2, m, n, "", "", "", "", "", "")
                .get(0));
            assertEquals(List.of("9102", NOT_FOUND, "9102"), client.call("SajsAPIListClassViewNames", s, 999));
            // Delete flag 0 is refused while the class has its view; flag 1 deletes both.
            assertEquals("9104", client.call("SajsAPIDeleteClass", s, v, 0).get(0));
            assertEquals(List.of("0", "0"), client.call("SajsAPIDeleteClass", s, v, 1));
            assertEquals("9102", client.call("SajsAPILibListClassViews", s, v).get(0));
        }
    }
}
