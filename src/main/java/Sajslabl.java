import java.awt.Label;

/**
 * The message that SajsShowMsg places in its dialog: one line of text.
 */
public class Sajslabl extends Label {

    /**
     * The text is shown as given, and a Label draws it on a single line.
     */
    public Sajslabl(String text) {
        super(text);
    }
}
