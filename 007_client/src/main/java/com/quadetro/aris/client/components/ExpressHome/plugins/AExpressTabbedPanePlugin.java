/*
 * Builds the hover tooltip for an Express model tab as rows of label and value. The first row
 * shows the file path for a model loaded from a file, or the model name otherwise, falling back to
 * the node name when that value is null. The second row shows the model type's display name. Rows
 * from the semantic check component's status for the model are appended, and the whole table is
 * turned into tooltip text.
 */
package com.quadetro.aris.client.components.ExpressHome.plugins;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.IExpressModel;
import com.quadetro.aris.client.common.express.model.ui.AModelTypeUIPropertiesMap;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.AASSemanticCheckComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.plugins.ITabbedPanePlugin;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import org.apache.commons.lang.ArrayUtils;

public class AExpressTabbedPanePlugin implements ITabbedPanePlugin
{
    @Override
    public String getTooltip(IClientContainer aClientContainer, final IModel aModel, IResourceBundle aBundle)
    {
        //@formatter:off
        //Example of model:
        //+------------+ 
        //|Mod-1147[x] |
        //+------------+
        //
        //Tooltip model file:
        //------------------
        //<Path And Name>
        //Type: <type>
        //
        // e.g.:
        // C:\models\model_5.vmdz
        // Type: Value Chain
        //
        //Tooltip model new
        //------------------
        //Name: <model name> 
        //Type: <type>

        // e.g.:
        // Name: Mod-1147
        // Type: Value Chain
        //@formatter:on

        final IExpressModel expressModel = AExpressModelManager.getModel(AObjectAccessor.getDatabaseContext(aModel));
        final File file = expressModel.getFile();

        String firstTooltipLineKey;
        String firstTooltipLineValue;
        // The file decides both the label key and the value: a loaded model shows its full path,
        // such as "C:\work\orders.vmdz", rather than the bare file name used as the tab title.
        if (file != null) // represents model loaded from file
        {
            firstTooltipLineKey = "EXPRESS.MODELTAB.File.TTP"; //$NON-NLS-1$
            firstTooltipLineValue = file.getPath();
        }
        else
        {
            firstTooltipLineKey = "MODELTAB.Name.TTP"; //$NON-NLS-1$
            firstTooltipLineValue = AExpressModelManager.getModel(AObjectAccessor.getDatabaseContext(aModel)).getModelName();
        }

        // File.getPath never returns null, so only a missing model name reaches this fallback.
        if (firstTooltipLineValue == null)
        {
            // Fall back logic for name if for any reason gotten from Express database is null
            firstTooltipLineValue = ANodeIdHelper.getNodeName(AObjectAccessor.getNodeId(aModel));
        }

        // The row shows the display name mapped from the model type, not the raw type value.
        String modelTypeDisplayName = AModelTypeUIPropertiesMap.getModelTypeDisplayName(expressModel.getModelType());
        //@formatter:off
        String[][] basicToolTipToRetrieve = new String[][] 
                        {
                            { aBundle.getString(firstTooltipLineKey), firstTooltipLineValue },
                            { aBundle.getString("MODELTAB.Type.TTP"), modelTypeDisplayName }}; //$NON-NLS-1$*
       // The semantic check component is fetched by its numeric id from the container's component
       // controller and then asked for status rows for this model.
       AASSemanticCheckComponent semComp = (AASSemanticCheckComponent) aClientContainer.getComponentController().getClientComponent(403);
       // The status rows come after the two basic rows, so with one status row the tooltip has
       // three rows.
       String[][] toolTipToRetrieve = mergeTooltips ( basicToolTipToRetrieve, semComp.getStatusForToolTip ( aModel ) );
        //@formatter:on
        return ATooltipHelper.createTooltip(toolTipToRetrieve);
    }

    /**
     * Concatenates the two tooltip parts.
     */
    private String[][] mergeTooltips(String[][] aTooltipPart1, String[][] aTooltipPart2)
    {
        // ArrayUtils.addAll returns a new array holding the first part's rows followed by the
        // second's, so 2 rows plus 3 rows give 5. It is typed as Object[], and the cast works
        // because the result is created with the first array's component type. If either part is
        // null, a copy of the other is returned.
        return (String[][]) ArrayUtils.addAll(aTooltipPart1, aTooltipPart2);
    }
}
