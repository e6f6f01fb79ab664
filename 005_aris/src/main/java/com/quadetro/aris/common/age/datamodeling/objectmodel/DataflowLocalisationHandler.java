/*
 * Extends the data-type localization with names and tooltips for automated-task targets and WSDL
 * message parts. Keys are built from a target's XPath and the activity type. Texts are read from a
 * per-service bundle that subclasses supply, or from the shared activity bundle. The locale list
 * is copied on construction.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.apache.commons.lang.StringUtils;

public abstract class DataflowLocalisationHandler  extends AbstractDataflowLocalisationHandler {

    public DataflowLocalisationHandler(List<Locale> localesForPropertyNames) {
        // Copies the list so the caller's later changes don't reach the stored locales.
        super(new ArrayList<Locale>(localesForPropertyNames));
    }

    /**
     * The service QName from the target path, stripped of its namespace, selects the bundle. The
     * ".DBI" and ".TTP" variants of the computed key give the name and the tooltip. Returns null
     * for a blank path, a missing bundle or a blank key.
     */
    public APair<String, String> getNameAndTooltipForAutomatedTask(ADFPropertyNode targetNode, AAGEActivityType activityType, Locale locale) {

        String targetPath = AXPathResolver.getPathAsString(targetNode);
        if (StringUtils.isBlank(targetPath))
            return null;

        QName targetProperty = ADFMethod.getServiceOfOperationXPath(targetPath);
        IResourceBundle bundle = getWebServiceBundle(locale, removeNamespace(targetProperty.toString()));

        String key = getBundleKeyForAutomatedTask(targetNode, activityType, bundle);

        if (StringUtils.isBlank(key) || bundle == null )
            return null;

        return new APair<>(bundle.getString(key+".DBI"), bundle.getString(key+".TTP"));
    }


    public String getBundleKeyForAutomatedTask(ADFPropertyNode targetNode, AAGEActivityType activityType, IResourceBundle bundle){
        QName targetProperty = targetNode.getTechnicalName();
        String targetPath = AXPathResolver.getPathAsString(targetNode);
        if (StringUtils.isBlank(targetPath))
            return null;

        return getBundleKeyForAutomatedTask(targetPath, targetProperty!=null?targetProperty.getLocalPart():"",activityType, bundle);
    }

    /**
     * Web-service tasks join the local parts of the parsed XPath with ".", so [{n}Order, {n}id]
     * becomes "Order.id". Scripting tasks use "service.property" and fall back to
     * "service.property.property" when the bundle lacks the first key's ".DBI". Other activity
     * types give null.
     */
    public String getBundleKeyForAutomatedTask(String targetPath, String targetPropertyName, AAGEActivityType activityType, IResourceBundle bundle) {

        QName targetProperty = ADFMethod.getServiceOfOperationXPath(targetPath);
        String prefix = removeNamespace(targetProperty.toString());
        String key = null;

        if (activityType == AAGEActivityType.ACTIVITY_WEB_SERVICE) {

            List<QName> path = ADFMethod.parseXPath(targetPath);
            key = "";
            Iterator<QName> iterator = path.iterator();
            while (iterator.hasNext()) {
                QName key1 = iterator.next();
                key += key1.getLocalPart();
                if (iterator.hasNext()) {
                    key += ".";
                }
            }
        }
        else if (activityType == AAGEActivityType.ACTIVITY_SCRIPTING){

            key = prefix + "." + targetPropertyName;
            // With a null bundle no check is possible, so the short form is kept.
            if(bundle != null && !bundle.containsKey(key + ".DBI")){
                key = prefix + "." + targetPropertyName + "." + targetPropertyName;
            }
        }

        return key;
    }


    protected abstract IResourceBundle getWebServiceBundle(Locale locale, String webserviceName);

    /**
     * Strips a leading "{...}" namespace: "{urn:a}Svc" becomes "Svc". Input without a closing
     * brace is returned unchanged.
     */
    protected static String removeNamespace(String time) {
        if (time.startsWith("{")){
            int index = time.indexOf("}");
            if (index>0) {
                time = time.substring(index+1);
            }
        }
        return time;
    }

	/**
	 * Each text is looked up independently, so the pair may hold a name without a tooltip. A null
	 * bundle gives two nulls.
	 */
	public static APair<String, String> getLocalisedMessagePartName(String rawMessagePartName, IResourceBundle bundle){
        String messagePartNameKey = "AGE.PROPERTY.HUMANREADABLE."+rawMessagePartName+".DBI";
        String messagePartTooltipKey = "AGE.PROPERTY.HUMANREADABLE."+rawMessagePartName+".TTP";

        String messagePartName=null;
        String messagePartTooltip=null;

        if (bundle!=null) {
            if (bundle.containsKey(messagePartNameKey)) {
                messagePartName = bundle.getString(messagePartNameKey);
            }

            if (bundle.containsKey(messagePartTooltipKey)) {
                messagePartTooltip = bundle.getString(messagePartTooltipKey);
            }
        }

        return new APair<>(messagePartName,messagePartTooltip);
    }

    public APair<String, String> getLocalizedMessagePartName(String rawMessagePartName){
        return getLocalisedMessagePartName(rawMessagePartName, getBundleForAgeActivites(getLocalesForPropertyNames()));

    }


    /**
     * Example: URI "x/types#int", message "Req", part "p" gives "types_intReq_p", with no
     * separator before the message name. A URI whose last "/" is at index 0 or absent is returned
     * unchanged.
     */
    public static String constructBundleKey(String messageName, ADMPropertyBaseType type,String partName) {
        String typeName = type.getURI();

        int idx = typeName.lastIndexOf('/');

        if (idx > 0) {
            String nameTyp = typeName.substring(idx + 1);
            nameTyp = nameTyp.replace("#".charAt(0), '_');
            typeName = nameTyp + messageName + '_' + partName;
        }
        return typeName;
    }



    public String getTypeTooltip(ADFElementType type){
        return getTypeRepresentation(type.getBaseType(), ".TTP");
    }
}
