/*
 * Selects, in an opened model, the object occurrence that stands for the service tied to a service
 * view node, then announces that selection through the component's event controller. The node id
 * supplies both the model and the SOA service. The service is mapped through its client
 * environment to a node id, turned into an object definition and matched against the definitions
 * of the model's occurrences. A macro designer is fetched at the start of that path and destroyed
 * on both of its exits.
 */
package com.quadetro.aris.client.components.soadesigner.utils;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.logic.serviceview.ServiceViewNodeId;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAObject;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

public class AServiceViewUtils
{
	/**
	 * Does nothing unless the node is a model node whose service is a SOAServiceType or
	 * SOASoftwareServiceType and whose SOA element is a SOAModel. The null checks mean a node
	 * without a service is ignored.
	 */
	public static void selectServiceInModel(ServiceViewNodeId nodeId, IClientComponent component)
	{
		if (nodeId.getKind() == ANodeKind.MODEL)
		{
			SOAObject soaServiceType = nodeId.getService();
			if ((soaServiceType != null && (soaServiceType instanceof SOAServiceType))
					|| (soaServiceType != null && (soaServiceType instanceof SOASoftwareServiceType)))
			{
				SOABaseElement soaObject = nodeId.getSoaElement();
				if (soaObject instanceof SOAModel)
				{
					IDesigner designer = Utils.getMacroDesigner(component);

					IModel m = (IModel) AMacroObjectFactory.createObject(nodeId);

					INodeId nodeIDTmp = null;
					try
					{
						// transform SOAObject into IBaseObject; the environment consists of SOA client objects
						SOAClientEnvironment cEnv =
								(SOAClientEnvironment) (soaServiceType.getEnvironment().getBaseEnvironment());
						nodeIDTmp = cEnv.getNodeId(soaServiceType);
					}
					catch (SOAException e1)
					{
						// here we had an Exception, so an inconsistency.
						// so ignore this exception and do not support this special "selection"-feature.
						AMacroDesignerHelper.destroy(designer);
						return;
					}

					IBaseObject baseObject = AMacroObjectFactory.createObject(nodeIDTmp);
					IObjDef objDefToSelect = Utils.getDefinitionFromBaseObject(designer, baseObject);
					IOcc occToSelect = null;

					IOcc[] occs = null;
					try
					{
						// The model is opened before its occurrences are read.
						designer.openModel(m, false, true, false);
						occs = designer.getOccs(m);

						for (int i = 0; i < occs.length; ++i)
						{
							IOcc o = occs[i];
							if (o instanceof IObjOcc)
							{
								IObjDef def = (IObjDef) designer.getDefinition(o);

								// The loop does not stop at the first match. If several
								// occurrences share the definition, the last one wins: matches at
								// positions 2 and 5 select position 5.
								if (def.equals(objDefToSelect))
								{
									occToSelect = o;
								}
							}
						}
					}
					catch (AMacroException e)
					{
						// an exception at this point will be a designer error,
						// so we use the common way to cope with that.
						AMacroDesignerHelper.destroy(designer);
					}

					// Released before the event is sent, since the event carries only node ids.
					AMacroDesignerHelper.destroy(designer);
					INodeId occNodeId = AObjectAccessor.getNodeId(occToSelect);
					// The selection goes out as an event of kind 2017 that carries the single
					// occurrence node id and is routed through the container's event controller.
					IClientEvent event =
							AClientEventFactory.createEvent(2017, component, new INodeId[] { occNodeId });
					component.getContainer().getEventController().sendEvent(event);
				}
			}
		}
	}
}
