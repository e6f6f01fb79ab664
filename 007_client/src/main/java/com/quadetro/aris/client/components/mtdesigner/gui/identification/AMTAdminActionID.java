package com.quadetro.aris.client.components.mtdesigner.gui.identification;

import com.quadetro.framework.testframework.ActionID;

/**
 * Test automation IDs for the menu items of the MT designer administration
 */
public class AMTAdminActionID extends ActionID
{
    /** test automation id of the menu item 'Open Pattern' */
    public static final AMTAdminActionID MNI_OPEN_PATTERN_ID = new AMTAdminActionID("TESTID_MNI_OPEN_PATTERN");

    /** test automation id of the menu item for creating a new transformation set */
    public static final AMTAdminActionID MNI_NEW_TRANSFORMATION_ID = new AMTAdminActionID("TESTID_MNI_NEW_TRANSFORMATION");

    /** test automation id of the menu item for creating a new transformation pattern */
    public static final AMTAdminActionID MNI_NEW_PATTERN_ID = new AMTAdminActionID("TESTID_MNI_NEW_PATTERN");

    /** test automation id of the menu item for creating a new pattern category */
    public static final AMTAdminActionID MNI_NEW_CATEGORY_ID = new AMTAdminActionID("TESTID_MNI_NEW_CATEGORY");

    /** test automation id of the menu item for creating a new profile */
    public static final AMTAdminActionID MNI_NEW_PROFILE_ID = new AMTAdminActionID("TESTID_MNI_NEW_PROFILE");

   /** test automation id of the menu item 'Delete Transformation' */
   public static final AMTAdminActionID MNI_DELETE_TRANSFORMATION_ID = new AMTAdminActionID("TESTID_MNI_DELETE_TRANSFORMATION");

   /** test automation id of the menu item 'Delete Pattern' */
   public static final AMTAdminActionID MNI_DELETE_PATTERN_ID = new AMTAdminActionID("TESTID_MNI_DELETE_PATTERN");

   /** test automation id of the menu item 'Delete Profile' */
   public static final AMTAdminActionID MNI_DELETE_PROFILE_ID = new AMTAdminActionID("TESTID_MNI_DELETE_PROFILE");

    /** test automation id of the menu item 'Edit Transformation' */
   public static final AMTAdminActionID MNI_EDIT_TRANSFORMATION_ID = new AMTAdminActionID("TESTID_MNI_EDIT_TRANSFORMATION");

   /** test automation id of the menu item 'Edit Profile' */
   public static final AMTAdminActionID MNI_EDIT_PROFILE_ID = new AMTAdminActionID("TESTID_MNI_EDIT_PROFILE");

   /** test automation id of the menu item 'Edit Category' */
   public static final AMTAdminActionID MNI_EDIT_CATEGORY_ID = new AMTAdminActionID("TESTID_MNI_EDIT_CATEGORY");

   /** test automation id of the menu item 'Edit Pattern' */
   public static final AMTAdminActionID MNI_EDIT_PATTERN_ID = new AMTAdminActionID("TESTID_MNI_EDIT_PATTERN");

    /** test automation id of the menu item for renaming a transformation item */
   public static final AMTAdminActionID MNI_RENAME_ID = new AMTAdminActionID("TESTID_MNI_RENAME");
   
   /** test automation id of the menu item for deleting a transformation item */
   public static final AMTAdminActionID MNI_DELETE_ID = new AMTAdminActionID("TESTID_MNI_DELETE");
   
    /** test automation id of the menu item 'SAVE' */
   public static final AMTAdminActionID MNI_SAVE_PATTERN_ID = new AMTAdminActionID("TESTID_MNI_SAVE_PATTERN");

    /** test automation id of the menu item for duplicating a transformation item */
   public static final AMTAdminActionID MNI_DUPLICATE_TRANSFORMATION_ITEM_ID = new AMTAdminActionID("TESTID_MNI_DUPLICATE_TRANSFORMATION_ITEM");

   /** test automation id of the menu item 'Rebuild Transformation Set' */
   public static final AMTAdminActionID MNI_REBUILD_TRANSFORMATION_ID = new AMTAdminActionID("TESTID_MNI_REBUILD_TRANSFORMATION_SET");

   /** test automation id of the menu item 'Release Transformation Set' */
   public static final AMTAdminActionID MNI_RELEASE_TRANSFORMATION_ID = new AMTAdminActionID("TESTID_MNI_RELEASE_TRANSFORMATION_SET");

    /** test automation id of the menu item for moving up a transformation item */
   public static final AMTAdminActionID MNI_MOVE_UP_ID = new AMTAdminActionID("TESTID_MNI_MOVE_UP");

    /** test automation id of the menu item 'Move DOWN' a transformation item */
   public static final AMTAdminActionID MNI_MOVE_DOWN_ID = new AMTAdminActionID("TESTID_MNI_MOVE_DOWN");

    /** test automation id of the menu item 'Move RIGHT' a transformation item */
   public static final AMTAdminActionID MNI_MOVE_RIGHT_ID = new AMTAdminActionID("TESTID_MNI_MOVE_RIGHT");
   
    /** test automation id of the menu item 'Move LEFT' a transformation item */
   public static final AMTAdminActionID MNI_MOVE_LEFT_ID = new AMTAdminActionID("TESTID_MNI_MOVE_LEFT");
   
    /** test automation id of the menu item 'Change Conditions' */
   public static final AMTAdminActionID MNI_CHANGE_CONDITIONS_ID = new AMTAdminActionID("TESTID_MNI_CHANGE_CONDITIONS");
   
    /** test automation id of the menu item 'Save Tab Content' */
   public static final AMTAdminActionID MNI_SAVE_TAB_ID = new AMTAdminActionID("TESTID_MNI_SAVE_TABLE");
   
    /** test automation id of the menu item 'Save All Tabs Content' */
   public static final AMTAdminActionID MNI_SAVE_ALL_TABS_ID = new AMTAdminActionID("TESTID_MNI_SAVE_ALL_TABS");
   
   /** test automation id of the menu item 'SEMANTIC_CHECKLE' */
   public static final AMTAdminActionID MNI_SEMANTIC_CHECK_ID = new AMTAdminActionID("TESTID_MNI_SEMANTIC_CHECKLE");

    /** test automation id of the menu item 'CLOSE_TAB' */
   public static final AMTAdminActionID MNI_CLOSE_TAB_ID = new AMTAdminActionID("TESTID_MNI_CLOSE_TAB");

    /** test automation id of the menu item 'CLOSE_ALL_TABS' */
   public static final AMTAdminActionID MNI_CLOSE_ALL_TABS_ID = new AMTAdminActionID("TESTID_MNI_CLOSE_ALL_TABS");

   /**
    * Creates a new instance
    *
    * @param aName the test automation id
    */
   private AMTAdminActionID(String aName)
   {
      // The constructor is private, so the constants above are the only instances. The string
      // handed to the base class is the id that automated tests look for, not the field name.
      // Several strings differ from their field names: MNI_SAVE_TAB_ID carries
      // "TESTID_MNI_SAVE_TABLE", and the rebuild and release ids end in "_SET". Renaming a field
      // therefore leaves the id unchanged, while editing a string changes what the tests find.
      super(aName);
   }
}
