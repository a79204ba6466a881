/**
 * The text search set-up that `SajsServer -t` creates by name before it loads IMLINDEX and IMLUTIL;
 * the stand-in's libraries need none, so it does nothing.
 */
public class SajsTMInit {
}
