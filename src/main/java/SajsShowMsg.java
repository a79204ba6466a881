import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import java.util.ResourceBundle;

/**
 * Dialog whose settings arrive through static fields that saShowDialog sets before construction;
 * the constructor and its helpers read them from there.
 */
public class SajsShowMsg extends Dialog implements SajsVarConst {

public static String IBM_Copyright(){ 
return "5697-250, 5648-A08 and 5765-C86 (C) Copyright Example Company 1994, 1997"; }


    protected static Sajslabl dialog_msg = null;
    protected static String dialog_title = null;
    protected static Frame parent_frame;
    static int dlg_type;
    private static SajsShowMsg warning_dlg_handle = null;
    private static SajsShowMsg error_dlg_handle = null;
    private static SajsShowMsg info_dlg_handle = null;
    private static SajsShowMsg no_icon_dlg_handle = null;
    private static SajsShowMsg error_retry_dlg_handle = null;
    private static SajsShowMsg yesno_dlg_handle = null;
    Button ok;
    Button cancel;
    Button yes;
    Button no;
    Button retry;
    Button help;
    boolean warning_dialog = false;
    boolean error_dialog = false;
    boolean error_retry_dialog = false;
    boolean info_dialog = false;
    boolean no_icon_dialog = false;
    boolean yesno_dialog = false;
    String icon_string;
    static ResourceBundle rb_str = null;

/**
* This class handles showing messages and about panels.
* Only the information dialog (type 1) is built; types 2 to 6 are accepted but show nothing.
* @param parent_frame The parent frame where the dialog will appear.
* @param dialog_title The title of the dialog window.
* @param dialog_msg The Sajslabl message object.
* @param dlg_type The type of dialog that you want to display.
* @return The Sajs dialog window handle.
* @exception IllegalArgumentException
* @see Sajslabl
*/
    public static SajsShowMsg saShowDialog(Frame parent_frame, String dialog_title, Sajslabl dialog_msg, int dlg_type, ResourceBundle rb_str) {
        // These must be set before the constructor runs, because it reads dlg_type and rb_str from
        // the statics. Each call overwrites them, so every dialog shares the latest parent_frame
        // and dialog_msg.
        SajsShowMsg.dlg_type = dlg_type;
        SajsShowMsg.parent_frame = parent_frame;
        SajsShowMsg.dialog_msg = dialog_msg;
        SajsShowMsg.dialog_title = dialog_title;
        SajsShowMsg.rb_str = rb_str;

        // Only INFO_DLG builds a new dialog. The other known types skip this and return whatever
        // current_dlg_handle already held, which is null before any info dialog. Any unknown type
        // throws.
        if (SajsShowMsg.dlg_type == INFO_DLG) {
            info_dlg_handle = new SajsShowMsg(parent_frame, dialog_title, dialog_msg);
            current_dlg_handle = info_dlg_handle;
        } 
        else if (SajsShowMsg.dlg_type != WARNING_DLG && SajsShowMsg.dlg_type != ERROR_DLG && SajsShowMsg.dlg_type != NO_ICON_DLG
                 && SajsShowMsg.dlg_type != ERROR_RETRY_DLG && SajsShowMsg.dlg_type != YESNO_DLG)
            throw new IllegalArgumentException();
        return(current_dlg_handle);
    }

/**
* Constructor that takes a parent frame, title and Sajslabl object.
* @param frame The parent frame to be used.
* @param title The dialog title to be used.
* @param msg The dialog message to be used.
*/
    private SajsShowMsg(Frame frame, String title, Sajslabl msg){
        // The dialog is non-modal, so show returns at once. Answers reach the caller only as
        // events delivered to parent_frame.
        super(frame, title, false);
        if (dlg_type == INFO_DLG)
            saCreateInfoDialog();
    }

/**
* This method creates a Sajs dialog window of type Information
*/
    protected void saCreateInfoDialog() {
        // This path is resolved against the working directory.
        icon_string = "images\\dlg_info.gif";
        // rb_str must be set by saShowDialog before this runs. A missing key throws
        // MissingResourceException.
        ok = new Button(rb_str.getString("BUTTONLABEL_OK"));
        info_dialog = true;
        saDisplayDialog();
    }

/**
* This method displays the Sajs dialog.
*/    
    private void saDisplayDialog() {
        Container buttons = new Panel();
        Container content = new Panel();
        Panel spacer = new Panel();
      
        setLayout(new BorderLayout());
        buttons.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 15));
        content.setLayout(new BorderLayout());
        // This creates the native peer before packing, so pack and insets work with real sizes.
        addNotify();

        setBackground(Color.lightGray);

        // Buttons are added in the fixed order ok, yes, no, retry, cancel, help, and only non-null
        // ones appear.
        if (ok != null) buttons.add(ok);
        if (yes != null) buttons.add(yes);
        if (no != null) buttons.add(no);
        if (retry != null) buttons.add(retry);
        if (cancel != null) buttons.add(cancel);
        if (help != null) buttons.add(help);
        // Both branches put an empty spacer North. Without an icon the message takes the centre;
        // otherwise it sits East.
        if (no_icon_dialog) { 
            content.add("North", spacer);
            content.add("Center", dialog_msg); 
        } else { 
            content.add("North", spacer);
            content.add("East", dialog_msg); 
        }

        add("Center", content);
        add("South", buttons);
        setResizable(false);
        requestFocus();
        // Packing first makes size() in show return the packed size.
        pack(); 
        show(); 
    }

/**
* This method displays the Sajs dialog.
*/    
    public synchronized void show() {
        // The dialog is centred on parent_frame, which must be non-null.
        Rectangle rectangle = parent_frame.bounds();

        Insets insets = insets();
        Dimension dimension = size();
        // Each call grows the window by its insets. For example, 200x100 with left/right insets
        // 4/4 and top/bottom 23/4 becomes 208x127.
        resize(insets.left + dimension.width + insets.right, 
               insets.top + dimension.height + insets.bottom);

        // Centring uses the size from before the resize, and negative coordinates clamp to 0. For
        // example, a frame at x=10 with width 100 and a dialog 300 wide gives 10+(100-300)/2 =
        // -90, so x is 0.
        move(rectangle.x + (rectangle.width - dimension.width ) / 2 < 0 ? 
             0 : rectangle.x + (rectangle.width - dimension.width ) / 2, 
             rectangle.y + (rectangle.height - dimension.height) / 2 < 0 ? 
             0 : rectangle.y + (rectangle.height - dimension.height) / 2);

        // The default button depends on type: yes for yes/no, no for warning, cancel for
        // error-retry, ok for info and error. The button for the flagged type must exist.
        if (yesno_dialog)
            yes.requestFocus();
        else if (warning_dialog)
            no.requestFocus();
        else if (error_retry_dialog)
            cancel.requestFocus();
        else if (info_dialog || error_dialog)
            ok.requestFocus();

        super.show();
    }

/**
* This method displays the Sajs dialog, centered on the given rectangle.
* @param rectangle The location where the dialog will appear.
*/    
    public synchronized void show(Rectangle rectangle) {
        // This matches show() but centres on the given rectangle instead of the parent frame.
        Insets insets = insets();
        Rectangle bounds = rectangle;
        Dimension dimension = size();
        resize(insets.left + dimension.width + insets.right, 
               insets.top + dimension.height + insets.bottom);

        move(bounds.x + (bounds.width - dimension.width ) / 2 < 0 ? 
             0 : bounds.x + (bounds.width - dimension.width ) / 2, 
             bounds.y + (bounds.height - dimension.height) / 2 < 0 ? 
             0 : bounds.y + (bounds.height - dimension.height) / 2);

        if (yesno_dialog)
            yes.requestFocus();
        else if (warning_dialog)
            no.requestFocus();
        else if (error_retry_dialog)
            cancel.requestFocus();
        else if (info_dialog || error_dialog)
            ok.requestFocus();

        super.show();
    }

/**
* This method gives focus to the dialog's default button.
* @param evt The type of event that you want to handle.
* @param what The event argument.
*/    
    public boolean getFocus(Event evt, Object what){
        // Returns true once focus is requested, and false when no type flag is set.
        if (warning_dialog) {
            no.requestFocus();
            return true;
        } else if (error_retry_dialog) {
            cancel.requestFocus();
            return true;
        } else if (info_dialog || error_dialog) {
            ok.requestFocus();
            return true;
        } else if (yesno_dialog) {
            yes.requestFocus();
            return true;
        } else
            return false;
    }

/**
* This method handles events that occur on the dialog.
* @param evt The type of event that you want to handle.
*/    
    public boolean handleEvent(Event evt){
        // The dialog is disposed first, then the parent gets DIALOG_DESTROY_EVENT and focus back.
        if (evt.id == Event.WINDOW_DESTROY){
            dispose();
            parent_frame.deliverEvent(new Event(null, DIALOG_DESTROY_EVENT, null));
            parent_frame.requestFocus();
            return true;
        }
        else if ((evt.id == Event.KEY_PRESS) && ((evt.key == '\n') || (evt.key == '\r')))
            return true;
        else if ((evt.id == Event.KEY_RELEASE) && ((evt.key == '\n') || (evt.key == '\r'))){
            // Releasing Enter on a button fires that button's action, so the keyboard acts like a
            // click. The press is swallowed above, so the action happens once.
            if (evt.target == yes)
                deliverEvent(new Event(yes, Event.ACTION_EVENT, null));
            else if (evt.target == no)
                deliverEvent(new Event(no, Event.ACTION_EVENT, null));
            else if (evt.target == ok)
                deliverEvent(new Event(ok, Event.ACTION_EVENT, null));
            else if (evt.target == help)
                deliverEvent(new Event(help, Event.ACTION_EVENT, null));
            else if (evt.target == cancel)
                deliverEvent(new Event(cancel, Event.ACTION_EVENT, null));
            else if (evt.target == retry)
                deliverEvent(new Event(retry, Event.ACTION_EVENT, null));
            // Enter is consumed even when the focus is not on a button.
            return true;
        }
        return super.handleEvent(evt);
    }

/**
* This method handles the action events and user responses to the dialog.
* @param evt The type of event that you want to handle.
* @param what The object that you want to handle actions on.
*/    
    public boolean action(Event evt, Object what){
        // Every button except help disposes the dialog before notifying the parent, so the parent
        // gets one result event. Help leaves the dialog open.
        if (evt.target instanceof Button){
            if (evt.target == ok){
                dispose();
                parent_frame.deliverEvent(new Event(null, DIALOG_OK_EVENT, null));
                return true;
            }
            else if (evt.target == retry){
                dispose();
                parent_frame.deliverEvent(new Event(null, DIALOG_RETRY_EVENT, null));
                return true;
            }
            else if (evt.target == cancel){
                dispose();
                parent_frame.deliverEvent(new Event(null, DIALOG_CANCEL_EVENT, null));
                return true;
            }
            else if  (evt.target == no){
                dispose();
                parent_frame.deliverEvent(new Event(null, DIALOG_NO_EVENT, null));
                return true;
            }
            else if  (evt.target == yes){
                dispose();
                parent_frame.deliverEvent(new Event(null, DIALOG_YES_EVENT, null));
                return true;
            }
            else if (evt.target == help){
                parent_frame.deliverEvent(new Event(null, DIALOG_HELP_EVENT, null));
                return true;
            }
        }
        return super.action(evt, what);
    }

    /**
     * This holds the last dialog built by saShowDialog.
     */
    static SajsShowMsg current_dlg_handle = null;
}
