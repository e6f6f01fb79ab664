package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.uml.scripting.UmlConstants;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.IStandardDialogConstants;

/**
 * The ReportConstants is the definition of the type ReportConstants.
 * This type contains all report constants.
 */
@ReportDesigner
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ReportConstants")
public interface IReportConstants extends ICommonConstants, IStandardDialogConstants, IMatrixConstants,
                                          IModelDifferenceConstants, IModelFlags, IArisSortType, IFindConstants,
                                          IFindCompareConstants, IFileLocation, ILocaleConstants,
                                          ILaneOrientationType, ICxnDirectionConstants, ICxnKindConstants,
                                          IArisViewType, UmlConstants, ILaneLabelingStyleConstants,
                                          ILockingConstants {

    /**
     * Identifies that no graph type is available.
     * @see Model#getGraphType
     */
    int GT_NONE = 0;
    /**
     * Identifies a tree graph type
     * @see Model#getGraphType
     */
    int GT_TREE = 1;
    /**
     * Identifies a central layout graph
     * @see Model#getGraphType
     */
    int GT_CENTRAL = 2;
    /**
     * Identifies a graph with hierarchic layout.
     * @see Model#getGraphType
     */
    int GT_GRAPH = 3;

    /**
     * Identifies the configuration level
     */
    int FILTER_CONFIG=0;

    /**
     * Identifies the analysing level
     */
    int FILTER_ANALYSING=1;

    /** No locking.
     * @see Resource#getLockState
     */
    int LOCKSTATE_NOLOCK = 0;
    
    /** Resource is locked
     * @see Resource#getLockState
     */    
    int LOCKSTATE_LOCK = 1;
    
    /** Resource cannot be locked
     * @see Resource#getLockState
     */        
    int LOCKSTATE_NORIGHT = 2;
    
    /** The lock flag is not valid
     * @see Resource#getLockState
     */    
    int LOCKSTATE_INVALID = 4;
    
    /**
     * Property constant for the name of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_NAME = 0;
    /**
     * Property constant for the title of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_TITLE = 1;
    /**
     * Property constant for the topic of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_TOPIC = 2;
    /**
     * Property constant for the author of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_AUTHOR = 3;
    /**
     * Property constant for the company of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_COMPANY = 4;
    /**
     * Property constant for the description of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_DESC = 5;
    /**
     * Property constant for the path of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_PATH = 6;
    /**
     * Property constant for the version of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_VERSION = 7;
    /**
     * Property constant for the component flags of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_COMPONENT = 8;
    /**
     * Property constant for the language of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_LANGUAGE = 9;
    /**
     * Property constant for the context bits of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_CONTEXT = 10;
    /**
     * Property constant for the filter key of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_FILTERKEY = 11;
    /**
     * Property constant for the filter condition of the script.
     * @see Resource#getScriptProperty
     */
    int SCRIPT_FILTER = 12;


    /**
     * Defines the common object type 'COMOBJ_TEXT' which is useful
     * to write text.
     * @see Resource#BGetCommonObject
     */
    int COMOBJ_TEXT = 1;
    /**
     * Defines the common object type 'COMOBJ_RTF' which is useful
     * to write RTF text.
     * @see Resource#BGetCommonObject
     */
    int COMOBJ_RTF = 2;
    /**
     * Defines the common object type 'COMOBJ_DEFAULT' which is useful
     * to write default data.
     * @see Resource#BGetCommonObject
     */
    int COMOBJ_DEFAULT = -1;

    /**
     * Defines a flag which is useful
     * to get content data.
     * @see Resource#BGetCommonObjectPartial
     */
    int COMOBJ_CONTENT = 1;

    /**
     * Defines a flag which is useful
     * to get the thumbnail data.
     * @see Resource#BGetCommonObjectPartial
     */
    int COMOBJ_THUMBNAIL = 2;
    /**
     * Defines a flag which is useful
     * to get the icon.
     * @see Resource#BGetCommonObjectPartial
     */
    int COMOBJ_ICON = 4;

    /**
     * Defines SaveFile option 'immediately'.
     */
    int SAVE_IMMEDIATELY = 0;
    /**
     * Defines SaveFile option 'onDemand'.
     */
    int SAVE_ONDEMAND = 1;
    /**
     * Defines SaveFile option 'now'.
     */
    int SAVE_NOW = 2;

    /**
     * The name of the left logo of a dialog.
     */
    String IMAGE_LOGO_LEFT = "LOGO_LEFT";

    /**
     * The name of the right logo of a dialog.
     */
    String IMAGE_LOGO_RIGHT = "LOGO_RIGHT";
}
