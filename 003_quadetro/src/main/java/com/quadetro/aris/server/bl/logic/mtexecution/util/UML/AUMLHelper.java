/*
 * Decides whether a graph or model needs the special UML API. The answer is true only when the
 * properties' UML generation flag is set and the item is one of eight UML diagram kinds. The graph
 * overload matches model API name strings, while the model overload matches numeric type numbers.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.util.UML;

import com.quadetro.aris.common.mtexecution.TransformationProperties;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;

public class AUMLHelper
{
    public static boolean needsSpecialUMLAPI(IGraph graph, TransformationProperties properties)
	{
		// this is only a comparison
		// performance warning
		// not the state of the tranformation
		String strModelApiName = graph.getModelApiName();
		// compareTo(...)==0 is exact, case-sensitive equality. The name is fetched before the flag
		// test, but is compared only when the flag is on. A null name with the flag on makes
		// compareTo throw NullPointerException.
		return (
				properties.getGenerateUMLStuff()
				&& (strModelApiName.compareTo("MT_UML_ACTIVITY_DGM")==0
				|| strModelApiName.compareTo("MT_UML_CLS_DESC_DGM")==0
				|| strModelApiName.compareTo("MT_UML_COLAB_DGM")==0
				|| strModelApiName.compareTo("MT_UML_STATE_CHRT_DGM")==0
				|| strModelApiName.compareTo("MT_CLS_DGM_UML")==0
				|| strModelApiName.compareTo("MT_CMPNT_DGM_UML")==0
				|| strModelApiName.compareTo("MT_USE_CSE_DGM_UML")==0
				|| strModelApiName.compareTo("MT_SEQ_DIAGR")==0));
	}


    public static boolean needsSpecialUMLAPI(IModel model, TransformationProperties properties)
    {
        int type = model.getTypeNum();
        // numeric model type ids of the UML diagram types listed above
        return (   properties.getGenerateUMLStuff()
                && (   (type==124)
                    || (type==129)
                    || (type==128)
                    || (type==130)
                    || (type==104)
                    || (type==105)
                    || (type==106)
                    || (type==166))
          );
    }
}
