/**
 * Defines the program's shared numeric codes, size limits and layout numbers as interface
 * constants, plus a single String. There are no methods or state. Code either implements the
 * interface or qualifies the names. Each field is implicitly public, static and final, and every
 * value is a compile-time constant. Java copies such values into the classes that read them, so a
 * changed value here only reaches those classes once they are recompiled too. Values are unique
 * only within one family, and many repeat across families, so a number means something only
 * together with the family it came from.
 */
public interface SajsVarConst {

//
//  OIM function ids for access list changes
//
    public static final int OIM_DELETE_ACL = 3;
    /**
     * The access-list function ids are not consecutive: delete is 3, add is 1 and no change is 9.
     * Code that tests them must compare against the names, not against a range.
     */
    public static final int OIM_ADD_ACL = 1;
    public static final int OIM_NO_CHANGE  = 9;

/****************************************************************
 *
 *    Language ids
 *
 ***************************************************************/
    public static final int ENU = 1;
    /**
     * Language ids run from 1 to 5. The current-language constant below is fixed at compile time
     * to the English id, 1.
     */
    public static final int CHINESE = 2;
    public static final int SPANISH = 3;
    public static final int JPN = 4;
    public static final int BRAZIL = 5;
//
//  Language currently in use
//
    public static final int CURRENT_LANGUAGE_USED = ENU;

/****************************************************************
 * Response Codes
 ***************************************************************/
    public static final int OK = 1;
    /**
     * Response codes run from 1 to 5. They share values with the dialog kinds below, for example
     * OK and INFO_DLG are both 1, so the two families must not be mixed.
     */
    public static final int YES = 2;
    public static final int NO = 3;
    public static final int RETRY = 4;
    public static final int CANCEL = 5;


/**************************************************************************
 * Dialog
 *************************************************************************/
    public static final int INFO_DLG = 1;
    /**
     * Dialog kinds run from 1 to 6, starting at 1 like the response codes.
     */
    public static final int WARNING_DLG = 2;
    public static final int ERROR_DLG = 3;
    public static final int ERROR_RETRY_DLG = 4;
    public static final int NO_ICON_DLG = 5;
    public static final int YESNO_DLG = 6;

/***********************************************************************
 * Dialog Box Events
/***********************************************************************/

    public static final int DIALOG_OK_EVENT = 50000;
    /**
     * Dialog and popup events take 50000 to 50008, which is apart from the object type events at
     * 30000 and up.
     */
    public static final int DIALOG_YES_EVENT = 50001;
    public static final int DIALOG_NO_EVENT = 50002;
    public static final int DIALOG_WARNING_EVENT = 50003;
    public static final int DIALOG_RETRY_EVENT = 50004;
    public static final int DIALOG_DESTROY_EVENT = 50005;
    public static final int DIALOG_CANCEL_EVENT = 50006;
    public static final int DIALOG_HELP_EVENT = 50007;
    public static final int POPUPMENU_ACTION_EVENT = 50008;

    /**
     * Plain character-count limits. They repeat the 8 and 16 that several name-length limits below
     * also use.
     */
    public static final int MAX_8_CHARS = 8;
    public static final int MAX_16_CHARS = 16;

    /**
     * SEND_ERROR and RECEIVE_ERROR are 1 and 2, which overlap FAIL and SUCCESSMESSAGE further
     * down.
     */
    public static final int DEFAULT_PORT_NUMBER = 6021;
    public static final int DEFAULT_TRACE_LEVEL = 1;
    public static final int SEND_ERROR = 1;
    public static final int RECEIVE_ERROR = 2;

/*******************************************************************************
* Actions and ids
*******************************************************************************/
   // Object types

    public static final int MVS_COLLECTION = 2;
    /**
     * Object type ids start at 2 with MVS_COLLECTION, so no object type has id 0 or 1. They run
     * without gaps up to 22.
     */
    public static final int WRKST_CONFIGURATION = 3;
    public static final int DEVICE_MANAGERS = 4;
    public static final int STORAGE_CLASSES = 5;
    public static final int ADSM = 6;
    public static final int FILE_SYSTEMS = 7;
    public static final int VOLUMES = 8;
    public static final int MEDIA_ARCHIVER = 9;
    public static final int STORAGE_GROUPS = 10;
    public static final int MIGRATION_POLICIES = 11;
    public static final int WRKST_COLLECTION = 12;
    public static final int USER = 13;
    public static final int USER_GRP = 14;
    public static final int PRIVSET = 15;
    public static final int ACCESS_LIST = 16;
    public static final int KEY_FIELD = 17;
    public static final int DATABASE_INDEX = 18;
    public static final int INDEX_CLASS = 19;
    public static final int DATA_FMT = 20;
    public static final int WORKBASKET =21;
    public static final int WORKFLOW =22;


 //  Object type events
    public static final int LANGUAGE_DEF_EVENT = 30000;
    /**
     * Each object type event equals 30000 plus that type's id, for example VOLUMES 8 gives 30008
     * and WORKFLOW 22 gives 30022. The first two events, 30000 and 30001, have no matching object
     * type id.
     */
    public static final int LIB_CONFIG_EVENT = 30001;
    public static final int MVS_COLLECTION_EVENT = 30002;
    public static final int WRKST_CONFIGURATION_EVENT = 30003;
    public static final int DEVICE_MANAGERS_EVENT = 30004;
    public static final int STORAGE_CLASSES_EVENT = 30005;
    public static final int ADSM_EVENT = 30006;
    public static final int FILE_SYSTEMS_EVENT = 30007;
    public static final int VOLUMES_EVENT = 30008;
    public static final int MEDIA_ARCHIVER_EVENT = 30009;
    public static final int STORAGE_GROUPS_EVENT = 30010;
    public static final int MIGRATION_POLICIES_EVENT = 30011;
    public static final int WRKST_COLLECTION_EVENT = 30012;
    public static final int USER_EVENT = 30013;
    public static final int USER_GRP_EVENT = 30014;
    public static final int PRIVSET_EVENT = 30015;
    public static final int ACCESS_LIST_EVENT = 30016;
    public static final int KEY_FIELD_EVENT = 30017;
    public static final int DATABASE_INDEX_EVENT = 30018;
    public static final int INDEX_CLASS_EVENT = 30019;
    public static final int DATA_FMT_EVENT = 30020;
    public static final int WORKBASKET_EVENT =30021;
    public static final int WORKFLOW_EVENT =30022;



// Actions

    public static final int NEW = 0;
    /**
     * Many action ids share the value 0, just as the groups further down share 1 and 2. An action
     * value alone cannot tell them apart, and no two names from one group can both be case labels
     * in the same switch, since that is a duplicate label.
     */
    public static final int COPY = 0;
    public static final int OPEN = 0;
    public static final int LANG_DELETE = 0;
    public static final int MVS_OPEN_FOLDER = 0;
    public static final int ASSIGN = 0;
    public static final int UNASSIGN = 0;
    public static final int DEVICE_MANAGER_DELETE = 0;
    public static final int FILEROOM_OPEN_FOLDER = 0;
    public static final int INDEX_CLASS_OPEN_FOLDER = 0;
    public static final int WRK_MANAG_OPEN_FOLDER = 0;


    /**
     * The value 1 is used by these six actions, and DELETE here differs from LANG_DELETE and
     * DEVICE_MANAGER_DELETE, which are 0.
     */
    public static final int EXPAND_TREE = 1;
    public static final int MIGRATION_POLICY_PROPERTIES = 1;
    public static final int LANGUAGE_PROPERTIES = 1;
    public static final int STG_GRP_PROPERTIES = 1;
    public static final int DELETE = 1;
    public static final int OPEN_FOLDER = 1;

    /**
     * PROPERTIES_SHEET and PRIVSET_PROPERTIES are both 2.
     */
    public static final int PROPERTIES_SHEET = 2;
    public static final int PRIVSET_PROPERTIES = 2;

    /**
     * DETAIL_PRIVSET is the only action with value 3.
     */
    public static final int DETAIL_PRIVSET = 3;
//
// Privilege set dimensions
//
    public static final int PRIV_TABLE_SIZE = 45; // indexes start at SUPER_ACCESS = 0, see the
                                // privilege set indexes below
//
// Table and text dimensions
//
    public static final int TEXTLEN = 40;
    /**
     * The access description length of 254 equals MAX_PRIVSET_DESCRIPTION_LENGTH below.
     */
    public static final int ACCESS_DESC_TEXTLEN = 254;
    public static final int ROWLEN = 8;
    /**
     * The two column counts differ, 5 for the access list and 6 for the new user list, so each
     * table needs its own constant.
     */
    public static final int ROWLEN_ACCESS_LIST = 5; //column rows for access list
    public static final int ROWLEN_NEWUSER_LIST = 6; //column rows for new user list
    public static final int NEWGRP_ROWLEN = 18;
    public static final int USRGRP_PANEL_MINSIZE = 100;

//
// Flags used for interface to read access list and set ObjectAccessList properties
//
    public static final int ACCESS_LIST_PUBLIC = 0;
    /**
     * Access-list flag values are declared out of numeric order: public 0, user kind 1, group 2,
     * user 3. Match by name, not by position.
     */
    public static final int ACCESS_LIST_USER_KIND_FLAG = 1;
    public static final int ACCESS_LIST_USER_FLAG = 3;
    public static final int ACCESS_LIST_GROUP_FLAG = 2;

//***************************************************************************
//Return Codes
//***************************************************************************

    public static final int SIM_RC_OK = 0;
//
// Warning codes
//
    public static final int SIM_RC_GRACE_PERIOD_UNDER_LIMIT =  3355;
    /**
     * Warning codes sit together at 3355 to 3358, apart from the logon error codes that follow.
     */
    public static final int SIM_RC_GRACE_PERIOD_OVER_LIMIT = 3356;
    public static final int SIM_RC_GRACE_PERIOD_ENDED = 3357;
    public static final int SIM_RC_WARNING_INVALID_LANGUAGE_CODE = 3358;
//
// Logon error codes
//
    public static final int SIM_RC_USERID_INVALID =  3010;
    /**
     * Logon error codes come from two ranges, 30xx and 62xx. The user-id and password checks each
     * have one code in each range, for example 3010 and 6240 for user ids.
     */
    public static final int SIM_RC_USERID_UNKNOWN = 3011;
    public static final int SIM_RC_INVALID_USERID = 6240;
    public static final int SIM_RC_INVALID_USERID_CHARS = 6243;
    public static final int SIM_RC_PASSWORD_WRONG = 3013;
    public static final int SIM_RC_PASSWORD_INVALID = 3012;
    public static final int SIM_RC_INVALID_PASSWORD_CHARS = 6245;
    public static final int SIM_RC_ALREADY_LOGGED_ON = 3016;

    /**
     * The two LCERR codes use the 86xx and 87xx ranges, apart from the SIM_RC codes around them.
     */
    public static final int SIM_RC_LIB_CLIENT_ERROR = 6288;
    public static final int LCERR_GETRESPONSE_TIMEOUT = 8635;

    public static final int LCERR_ILLEGAL_UPDATE_PATRON = 8759;


    /**
     * More logon and password failures follow, again mixing the 30xx and 6xxx ranges.
     */
    public static final int SIM_RC_PASSWORD_EXPIRED = 3031;
    public static final int SIM_RC_MAX_LIBRARY_LOGONS_REACHED = 6316;
    public static final int SIM_RC_ALLOWED_ATTEMPTS_EXCEEDED = 6235;
    public static final int SIM_RC_DOCSS_ERROR = 6056;
    public static final int SIM_RC_CHANGE_PASSWORD_FAIL = 6721;

    /**
     * These duplicate-name codes, 8185 and 8489, are in higher ranges than the logon codes.
     */
    public static final int SIM_RC_LANGUAGE_ALREADY_EXISTS = 8185;
    public static final int OIM_DUPLICATE_SMSCOLL = 8489;

//
// Logon return codes
//

    public static final int LG_SUCCESS = 0;
    /**
     * Logon outcomes run from 0 to 3, where 0 is success, the same as SIM_RC_OK and SUCCESS.
     */
    public static final int LG_TRY_AGAIN = 1;
    public static final int LG_EXIT_SYSTEM = 2;
    public static final int LG_CHANGE_PASSWORD = 3;




/*********************************************************************
 *
 * Status codes and key codes
 *
 **********************************************************************/
    public static final int SUCCESS = 0;
    /**
     * Status codes are declared out of order: SUCCESS is 0, FAIL is 1 and SUCCESSMESSAGE is 2. A
     * check for success must compare with SUCCESS, not treat any non-zero value as a failure.
     */
    public static final int SUCCESSMESSAGE = 2;
    public static final int FAIL = 1;
    public static final int MAXFAILCOUNT = 3;
    /**
     * The key codes are taken from AWT KeyEvent virtual key constants, so they match key codes
     * reported by AWT key events, not typed characters.
     */
    public static final int BACKSPACEKEY = java.awt.event.KeyEvent.VK_BACK_SPACE;
    public static final int TABKEY = java.awt.event.KeyEvent.VK_TAB;




/*********************************************************************
 *
 * Constants used for certain field length limitations.
 *
 **********************************************************************/
    public static final int MAX_USERID_LENGTH = 8;
    /**
     * Maximum field lengths in characters. User id, password, library, device manager, storage
     * class, migration, abbreviation, dynlib and data format names all share the limit of 8.
     */
    public static final int MAX_PASSWORD_LENGTH = 8;
    public static final int  MAX_LANGUAGE_CODE_LENGTH = 3;
    public static final int MAX_LANGUAGE_LENGTH = 32;
    /**
     * MAX_COLLECITON_LENGTH allows 44 characters, more than any other name limit except the 80
     * allowed for workbasket names.
     */
    public static final int MAX_COLLECITON_LENGTH = 44;
    public static final int MAX_CONFIG_NAME_LENGTH = 16;
    public static final int MAX_WORKBASKET_NAME_LENGTH = 80;
    public static final int MAX_LIBRARY_NAME_LENGTH = 8;
    public static final int MAX_WORKFLOW_NAME_LENGTH = 30;
    public static final int MAX_DEVICE_MANAGER_NAME_LENGTH = 8;
    public static final int MAX_DESCRIPTION_LENGTH = 80;
    public static final int MAX_PARAMETERS_LENGTH = 128;
    public static final int MAX_STORAGE_CLASS_NAME_LENGTH = 8;
    public static final int MAX_VOLUME_LABEL_LENGTH = 32;
    public static final int MAX_MIGRATION_NAME_LENGTH = 8;
    public static final int MAX_STORAGE_GROUP_NAME_LENGTH = 32;
    public static final int MAX_KEY_FIELD_NAME_LENGTH = 32;
    public static final int MAX_INDEX_CLASS_NAME_LENGTH = 32;
    public static final int MAX_ABBREVIATION_LENGTH = 8;
    public static final int MAX_FUNCTION_NAME_LENGTH = 32;
    public static final int MAX_DYNLIB_NAME_LENGTH = 8;
    public static final int MAX_EDIT_LENGTH = 255;
    public static final int MAX_EXTENTION_LENGTH = 3;
    public static final int MAX_DATA_FORMAT_NAME_LENGTH = 8;
    public static final int MAX_DF_DESCRIPTION_LENGTH = 40;
    public static final int MAX_LS_CONFIG_NAME_LENGTH = 16;
    public static final int MAX_PATH_LENGTH = 80;
    public static final int MAX_CODE_PAGE_LENGTH = 5;
    public static final int MAX_OS_NAME_LENGTH = 26;
    public static final int MAX_ASSET_GROUPS_LENGTH = 120;
    public static final int MAX_MACHINE_NAME_LENGTH = 32;
    public static final int MAX_PRIVSET_NAME_LENGTH = 26;
    public static final int MAX_PRIVSET_DESCRIPTION_LENGTH = 254;




/*********************************************************************
 *
 * Constants related to defining osType - MVS_TYPE, OS2_TYPE, NT_TYPE and AIX_TYPE
 *
 **********************************************************************/
    public static final int MVS_TYPE = 0;
    /**
     * OS types run from 0 to 3. They are separate from the object type ids, which start at 2.
     */
    public static final int OS2_TYPE = 1;
    public static final int NT_TYPE = 2;
    public static final int AIX_TYPE = 3;

/*********************************************************************
 *
 * Message box layout
 *
 **********************************************************************/
    public static final int TEXT_START = 12;
    /**
     * Message box positions and widths. Text placed from TEXT_START 12 with TEXT_LENGTH 310 ends
     * at 322, inside BOX_LENGTH 362.
     */
    public static final int TEXT_LENGTH = 310;
    public static final int SHORT_TEXT_LENGTH = 200;
    /**
     * EDIT_START is 12 + 18 + 192 = 222. An edit field of EDIT_LENGTH 120 placed there ends at
     * 342, inside the box width of 362.
     */
    public static final int EDIT_START = TEXT_START + 18 + 192;
    public static final int CONTROL_LENGTH = 80;
    public static final int EDIT_LENGTH = 120;
    /**
     * The box width of 362 is the bound the text and edit positions above stay within.
     */
    public static final int BOX_LENGTH=362;

/*******************************************************************************
 *
 * Limits for logon, password and checkout settings
 *
 *******************************************************************************/
    public static final int MIN_LOGON_ATTEMPTS = 1;
    /**
     * MAX_LOGON_ATTEMPTS is 32767, the largest value a Java short holds. Attempts must be at least
     * 1.
     */
    public static final int MAX_LOGON_ATTEMPTS = 32767;
    public static final int MIN_PASSWORD_DURATION = 0;
    /**
     * MAX_PASSWORD_DURATION is 65535, the largest unsigned 16-bit value. The lower bound is 0.
     */
    public static final int MAX_PASSWORD_DURATION = 65535;
    public static final int MIN_MIN_CHECKOUT_TIME = 0;
    /**
     * MAX_MIN_CHECKOUT_TIME is 2147483, which is Integer.MAX_VALUE divided by 1000 with integer
     * division. That value times 1000 is 2147483000, which still fits in an int.
     */
    public static final int MAX_MIN_CHECKOUT_TIME = 2147483;
    public static final int MIN_MAX_CHECKOUT_TIME = 0;
    /**
     * MAX_MAX_CHECKOUT_TIME is Integer.MAX_VALUE, so adding any positive amount to it in int
     * arithmetic wraps around to a negative number.
     */
    public static final int MAX_MAX_CHECKOUT_TIME = Integer.MAX_VALUE;

/*******************************************************************************
 *
 * Privilege set indexes
 *
 *******************************************************************************/

    public static final int SUPER_ACCESS = 0;
    /**
     * Privilege indexes run from 0 to 44 with no gaps, ending at O_OPTICAL 44. That matches
     * PRIV_TABLE_SIZE 45, so a new index must also raise the table size.
     */
    public static final int USERS_USERS = 1;
    public static final int USERS_PRIVILEGES = 2;
    public static final int USERS_ACCESS_LISTS = 3;
    public static final int FR_KEY_FIELDS = 4;
    public static final int FR_INDEX_CLASSES = 5;
    public static final int FR_DATA_FORMATS = 6;
    public static final int WM_WORKBASKETS = 7;
    public static final int WM_WORKFLOWS = 8;
    public static final int SEARCH_INDEX = 9;
    public static final int OBJECT_SERVER = 10;
    public static final int LIBRARY_SERVER = 11;
    public static final int DATABASE_UTIL = 12;
    public static final int FOLDER_READ = 13;
    public static final int FOLDER_ADD = 14;
    public static final int FOLDER_REMOVE = 15;
    public static final int DOC_DELETE = 16;
    public static final int DOC_ADD = 17;
    public static final int DOC_UPDATE = 18;
    public static final int DOC_READ = 19;
    public static final int FD_CREATE = 20;
    public static final int FD_SUSPEND = 21;
    public static final int FD_DELETE = 22;
    public static final int FD_CHECK = 23;
    public static final int INDEX_CHANGE = 24;
    public static final int INDEX_UPDATE = 25;
    public static final int INDEX_SEARCH = 26;
    public static final int NOTE_UPDATE = 27;
    public static final int NOTE_ADD = 28;
    public static final int NOTE_READ = 29;
    public static final int HISTORY_READ = 30;
    public static final int WB_READ = 31;
    public static final int WB_ADD = 32;
    public static final int WB_REMOVE = 33;
    public static final int WB_CHANGE = 34;
    public static final int WF_ADD = 35;
    public static final int WF_REMOVE = 36;
    public static final int WF_MOVE = 37;
    public static final int O_SCAN = 38;
    public static final int O_PRINT = 39;
    public static final int O_RECEIVE = 40;
    public static final int O_SEND = 41;
    public static final int O_IMPORT = 42;
    public static final int O_EXPORT = 43;
    /**
     * O_OPTICAL is the last index and must stay below PRIV_TABLE_SIZE.
     */
    public static final int O_OPTICAL = 44;


    /**
     * Each value is the character code of the letter in its name, in upper and lower case pairs,
     * for example ALT_R 82 for 'R' and ALT_r 114 for 'r'. Lower case is always upper case plus 32.
     */
    public static final int ALT_A = 65;
    public static final int ALT_a = 97;
    public static final int ALT_R = 82;
    public static final int ALT_r = 114;
    public static final int ALT_U = 85;
    public static final int ALT_u = 117;
    public static final int ALT_D = 68;
    public static final int ALT_d = 100;
    public static final int ALT_O = 79;
    public static final int ALT_o = 111;
    public static final int ALT_H = 72;
    public static final int ALT_h = 104;
    public static final int ALT_C = 67;
    public static final int ALT_c = 99;
    public static final int ALT_L = 76;
    public static final int ALT_l = 108;

    /**
     * This is the only String constant in the interface. The two literals are joined at compile
     * time, so the field is still a compile-time constant.
     */
    public static final String IBM_Copyright = "5697-250, 5648-A08 and 5765-C86 (C) " +
                   "Copyright IBM Corp. 1994, 1997";




}
