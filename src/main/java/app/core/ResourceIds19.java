/*
 * Holds integer constants that alias view ids from the Android R.id class, one field per id, so
 * other code can refer to views through these names. Each field is copied from R.id when the class
 * is initialized, and the class holds no other state. Renaming or deleting an id in the layout XML
 * removes the matching R.id field, and this class then stops compiling, so edit both together.
 * Several names look alike but point to different ids, so they are not interchangeable.
 */
package app.core;

import com.zebra.ams.ui.R;

public final class ResourceIds19 {

  public static final int REVEALED_PASSWORD = R.id.revealed_password;

  public static final int UPLOAD_FILE_IMAGES = R.id.upload_file_images;

  public static final int LAYOUT_BUTTON_NO = R.id.layout_button_no;

  /**
   * PASSWORD_SERVICE2 further down is a distinct id, not an alias of this one.
   */
  public static final int PASSWORD_SERVICE = R.id.password_service;

  public static final int TEXT_DATA = R.id.text_data;

  /**
   * One of five numbered ids, LIGT5_RELEASE through LIGT9_RELEASE, each declared separately.
   * LIGT_CANCEL is a further id with no number.
   */
  public static final int LIGT8_RELEASE = R.id.ligt8_release;

  public static final int SEC_EMAIL = R.id.sec_email;

  public static final int OWR_MAIN_TEXTVIEW = R.id.owr_main_textview;

  public static final int LIST_ITEM_TEMPLATE = R.id.list_item_template;

  public static final int TASK_DETAILS_TOOLBAR = R.id.task_details_toolbar;

  public static final int LAYOUT_BUTTON_GO = R.id.layout_button_go;

  public static final int TEXT_ENTRY_VALUE = R.id.text_entry_value;

  public static final int LIST_ITEM_TOPIC_VIEW = R.id.list_item_topic_view;

  public static final int PASS_BUTTON = R.id.pass_button;

  public static final int CSV_FILE_NAME_TEXT = R.id.csv_file_name_text;

  /**
   * Maps layout_progressBar_ with a trailing underscore. LAYOUT_PROGRESS_BAR further down maps
   * layout_progressBar, a separate id, and the trailing underscore in the Java name is the only
   * thing that tells them apart.
   */
  public static final int LAYOUT_PROGRESS_BAR_ = R.id.layout_progressBar_;

  public static final int PHOETO_HIDE = R.id.phoeto_hide;

  public static final int LIVE_FILE_PATH_TEXT = R.id.live_file_path_text;

  public static final int LIST_ITEM_TYPE_ICON = R.id.list_item_type_icon;

  public static final int ORGANIZATIONS_CHANGES = R.id.organizations_changes;

  public static final int LIST_TEXTS_VIEW = R.id.list_texts_view;

  public static final int SECUR_CENCALS = R.id.secur_cencals;

  public static final int VITEM_CAPTION = R.id.vitem_caption;

  public static final int TEXT_INPUT_LAYOUT = R.id.text_input_layout;

  public static final int LIGT6_RELEASE = R.id.ligt6_release;

  public static final int TEXT_INPUT_PASSWORD_TOGGLE = R.id.text_input_password_toggle;

  public static final int LIST_ITEM_RIGHT_DATE = R.id.list_item_right_date;

  public static final int POPUP_PASWORD_OCARD = R.id.popup_pasword_ocard;

  public static final int LIBRARY_PIVOT_LIST = R.id.library_pivot_list;

  public static final int MY_AWESOME_TOOLBAR = R.id.my_awesome_toolbar;

  public static final int TEXT_VIEW = R.id.text_view;

  public static final int LIGT9_RELEASE = R.id.ligt9_release;

  public static final int COPY_PASSWORD_ITEM = R.id.copy_password_item;

  public static final int LIST_ITEM_TIME = R.id.list_item_time;

  public static final int TEXT_OPTIONS = R.id.text_options;

  /**
   * PASSWORDLAYOUT, PASSWORD2LAYOUT, PASWORD_LAYOUT and PASS_OUTLINE_LAYOUT each map a different
   * id. Their names differ only in spelling, so check the resource name before using one.
   */
  public static final int PASSWORDLAYOUT = R.id.passwordlayout;

  public static final int PAN_EMAIL = R.id.pan_email;

  public static final int BZP_MAIL_MESSAGE = R.id.bzp_mail_message;

  public static final int VIEW_CONTAINER = R.id.view_container;

  public static final int LAYOUT_MENU_DECLARATION = R.id.layout_menu_declaration;

  public static final int PASS_MESSAGE = R.id.pass_message;

  public static final int TICKER_VIEW = R.id.ticker_view;

  public static final int OK_BUTTON = R.id.ok_button;

  public static final int INDICATOR_LOCK_STATE = R.id.indicator_lock_state;

  public static final int LIST_ITEM_TRACK_LOGO = R.id.list_item_track_logo;

  public static final int TEXT_DESCRIPTION = R.id.text_description;

  public static final int OWR_COUNTER_RESTORE = R.id.owr_counter_restore;

  public static final int PASS_RADIO = R.id.pass_radio;

  public static final int C_BODY = R.id.c_body;

  public static final int UL_NAVIGATION_DRAWER_DONE = R.id.ul_navigation_drawer_done;

  public static final int LAYER_CONTAINER_1 = R.id.layer_container_1;

  public static final int LAYOUT_BUTTON_LOCK = R.id.layout_button_lock;

  /**
   * TEXT_DESCRIPTION_GEN and TEXT_DESCRIPTION are separate ids, and neither stands in for the
   * other.
   */
  public static final int TEXT_DESCRIPTION_GEN = R.id.text_description_gen;

  public static final int LAYOUT_VPAPER = R.id.layout_vpaper;

  public static final int LTXT_CAPTION = R.id.ltxt_caption;

  public static final int PASS_CABINET = R.id.pass_cabinet;

  public static final int CS_BACK_MSG = R.id.cs_back_msg;

  public static final int MAIN_LAYOUT = R.id.main_layout;

  public static final int OWR_LOGIN_ERROR_VIEW = R.id.owr_login_error_view;

  public static final int INDICATOR_MESSAGE_STATE = R.id.indicator_message_state;

  public static final int PASSWORD_SERVICE2 = R.id.password_service2;

  public static final int SECUR_STS = R.id.secur_sts;

  /**
   * LIST_ITEM_TEMPLATE_ICON and LIST_ITEM_TEMPLATE are two different ids, as are
   * LIST_ITEM_TRACK_LOGO and LIST_ITEM_TRACK_LOGO_VIEW.
   */
  public static final int LIST_ITEM_TEMPLATE_ICON = R.id.list_item_template_icon;

  public static final int OWR_NODE_SELECTOR = R.id.owr_node_selector;

  public static final int OWR_NEW_BUTTON_VIEW = R.id.owr_new_button_view;

  public static final int PASSWORD2LAYOUT = R.id.password2layout;

  public static final int TXT_VITEM_SV_CONTAINER = R.id.txt_vitem_sv_container;

  public static final int LAYOUT_BUTTON_LOAD = R.id.layout_button_load;

  public static final int PHOETO_CONST = R.id.phoeto_const;

  public static final int LIST_ITEM_TYPEI_VIEW = R.id.list_item_typei_view;

  public static final int TEXTVIEW_SHORT_DESC = R.id.textview_short_desc;

  public static final int LIST_ITEM_TEXT_VIEW = R.id.list_item_text_view;

  public static final int OSTATUS_LAYOUT = R.id.ostatus_layout;

  public static final int BZP_MAIL = R.id.bzp_mail;

  public static final int LAYOUT_PROGRESS_BAR = R.id.layout_progressBar;

  public static final int VITEM_MENU_ACTION = R.id.vitem_menu_action;

  public static final int LIST_PROPERTIES_VIEW = R.id.list_properties_view;

  public static final int LAYOUT_BUTTON_YES = R.id.layout_button_yes;

  public static final int TEXT_SIZE = R.id.text_size;

  /**
   * The resource name here is camel case, imageEntryView, while the constant is upper snake case
   * like the rest. The right-hand side always keeps the exact resource spelling.
   */
  public static final int IMAGE_ENTRY_VIEW = R.id.imageEntryView;

  public static final int RELATIVELAYOUT_DECOY_VAULT = R.id.relativelayout_decoy_vault;

  /**
   * The three OWR_PASSWORD_LAYOUT_ constants, SALT, CONFIG and IMAGE, map three separate layout
   * ids.
   */
  public static final int OWR_PASSWORD_LAYOUT_SALT = R.id.owr_password_layout_salt;

  public static final int PASWORD_LAYOUT = R.id.pasword_layout;

  public static final int TEXT_SINGLE_LINE = R.id.text_single_line;

  public static final int OWR_PASSWORD_LAYOUT_CONFIG = R.id.owr_password_layout_config;

  public static final int LIST_ITEM_TYPE_VIEW = R.id.list_item_type_view;

  public static final int TEXT_INFO = R.id.text_info;

  public static final int BZP_PHONE = R.id.bzp_phone;

  public static final int LAYOUT_RESULTS_OK = R.id.layout_results_ok;

  public static final int LIGT5_RELEASE = R.id.ligt5_release;

  public static final int LIST_RADIO_VIEW = R.id.list_radio_view;

  public static final int LAYOUT_DOT_BAR = R.id.layout_dot_bar;

  public static final int TEXT_IN_PASSWORD_TYPE = R.id.text_in_password_type;

  public static final int OWR_PASSWORD_LAYOUT_IMAGE = R.id.owr_password_layout_image;

  public static final int C_APP_ICON = R.id.c_app_icon;

  public static final int LICENSES_WEBVIEW = R.id.licenses_webview;

  public static final int TEXT_INPUT_PASSWORD = R.id.text_input_password;

  public static final int LIGT7_RELEASE = R.id.ligt7_release;

  public static final int LIST_ITEM_RIGHT_TIME_WITH_ICON_LAYOUT = R.id.list_item_right_time_with_icon_layout;

  public static final int PASSPORT_RADIO = R.id.passport_radio;

  public static final int UPLOAD_FILE_AUDIO = R.id.upload_file_audio;

  public static final int LIVE_FILES_LAYOUT = R.id.live_files_layout;

  /**
   * Maps layout_button_load_c, which is separate from LAYOUT_BUTTON_LOAD. Both sit beside the
   * other layout_button_ ids: YES, NO, GO and LOCK.
   */
  public static final int LAYOUT_BUTTON_LOAD_C = R.id.layout_button_load_c;

  public static final int PASS_OUTLINE_LAYOUT = R.id.pass_outline_layout;

  public static final int TEXT_SOURCE = R.id.text_source;

  public static final int LIGT_CANCEL = R.id.ligt_cancel;

  /**
   * PASS_CABINET_DEF and PASS_CABINET are separate ids.
   */
  public static final int PASS_CABINET_DEF = R.id.pass_cabinet_def;

  public static final int CTRL_NULL = R.id.ctrl_null;

  public static final int TEXT_VIEW_CAPTION = R.id.text_view_caption;

  public static final int OK_ACCEPTD = R.id.ok_acceptd;

  public static final int INDICATOR_MESSAGE_MAP = R.id.indicator_message_map;

  public static final int LIST_ITEM_TRACK_LOGO_VIEW = R.id.list_item_track_logo_view;

  public static final int OSEC_PHONE = R.id.osec_phone;

  public static final int LAYOUT_POPUP_PROGRESS_BAR = R.id.layout_popup_progress_bar;

  public static final int VIEW_EXP = R.id.view_exp;

  public static final int OSTATUS_RADIO = R.id.ostatus_radio;

  public static final int C_BACKGROUND = R.id.c_background;

  /**
   * This resource name mixes case, like layout_progressBar, and the constant upper-cases it with
   * an underscore at the word break.
   */
  public static final int LAYOUT_PROGRESS_SCREEN = R.id.layout_progressScreen;

  public static final int UPLOAD_FILE_VIDEO = R.id.upload_file_video;

  /**
   * Field order has no effect on any value, so a new id can be added anywhere in the class.
   */
  public static final int LIVE_FILES_SHOW = R.id.live_files_show;
}
