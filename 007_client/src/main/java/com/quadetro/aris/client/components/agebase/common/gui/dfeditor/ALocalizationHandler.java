/*
 * Derives display names and tooltips for editor nodes. It prefers localized texts from the
 * IDFLocalizationHandlerReference registered in AInterfaceRegistry and falls back to the pure
 * node's own names. getLocalizedNameAndTooltip looks up a (name, tooltip) pair by the pure node's
 * bundle key; getDisplayName uses the first element and getToolTip the second. Both append
 * collection markers so that collection types stand out.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.agebase.common.communication.IDFLocalizationHandlerReference;
import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.DataflowLocalisationHandler;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ALocalizationHandler
{
  /**
   * Appended to the name or type text of a node whose pure node is a collection type.
   */
  public static final String COLLECTION_MARKER = "[]";

  private ALocalizationHandler()
  {

  }

  /**
   * The name falls back from the localized name to the pure node's display name to the technical
   * name's local part. "[]" is added for a collection type, and "[i]" is added when the parent is
   * a collection, where i is the position in the parent's direction-filtered child list. For
   * example, a collection child at position 2 of a collection parent reads "item[][2]"; a child
   * that is missing from that filtered list gets "[-1]".
   */
  public static String getDisplayName(INode p_pureNode)
  {
    String displayName = p_pureNode.getPureNode().getDisplayName();
    // Passing a null locale lets the lookup pick the first server locale, or English when there is
    // none.
    APair<String, String> nameTooltipPair = getLocalizedNameAndTooltip(p_pureNode, null);
    if (nameTooltipPair != null && !StringUtils.isBlank(nameTooltipPair.getFirst()))
    {
      displayName = nameTooltipPair.getFirst();
    }
    if (StringUtils.isBlank(displayName))
    {
      displayName = p_pureNode.getPureNode().getDisplayName();
    }
    if (StringUtils.isBlank(displayName))
    {
      displayName = p_pureNode.getPureNode().getTechnicalName().getLocalPart();
    }
    if (p_pureNode.getPureNode().isTypeCollection())
    {
      displayName += COLLECTION_MARKER;
    }
    INode parent = p_pureNode.getParent();
    if (parent != null && parent.getPureNode().isTypeCollection())
    {
      int indexOf = parent.getChildListByDirection().indexOf(p_pureNode);
      displayName += "[" + indexOf + "]";
    }
    return displayName;
  }

  /**
   * Produces a formatted tooltip only when a localization handler is registered and the pattern
   * resource is not blank; otherwise it returns the display name. The technical name and the type
   * each fall back to a resource text when blank, and the type gets "[]" for collections.
   */
  public static String getToolTip(INode p_pureNode, IResourceBundle p_resourceBundle)
  {
    ADFPureNode pureNode = p_pureNode.getPureNode();
    IDFLocalizationHandlerReference handlerReference = AInterfaceRegistry.getInstance(IDFLocalizationHandlerReference.class);
    if (handlerReference != null)
    {
      String techName = pureNode.getTechnicalName().getLocalPart();
      if (StringUtils.isBlank(techName))
      {
        techName = p_resourceBundle.getString("XML.EDITOR.ToolTip.NoTechnicalName.DBI");
      }
      String type = handlerReference.getTypeTextRepresentation(pureNode.getType());
      if (StringUtils.isBlank(type))
      {
        type = pureNode.getType().getElementName();
      }
      if (StringUtils.isBlank(type))
      {
        type = p_resourceBundle.getString("XML.EDITOR.ToolTip.NoType.DBI");
      }
      if (pureNode.isTypeCollection())
      {
        type += COLLECTION_MARKER;
      }
      // Unlike getDisplayName, this passes the resource bundle's locale, so the tooltip text
      // follows the bundle's language.
      APair<String, String> nameTooltipPair = getLocalizedNameAndTooltip(p_pureNode, p_resourceBundle.getLocale());
      String outputString = p_resourceBundle.getString("XML.EDITOR.ToolTip.Pattern.DBI");
      if (StringUtils.isNotBlank(outputString))
      {
        Formatter formatter = new Formatter();
        String description = p_resourceBundle.getString("XML.EDITOR.ToolTip.NoDescription.DBI");
        if (nameTooltipPair != null && StringUtils.isNotBlank(nameTooltipPair.getSecond()))
        {
          description = nameTooltipPair.getSecond();
        }
        // The pattern gets three arguments in this order: technical name, type text, and
        // description (or the no-description text when the localized tooltip is blank).
        formatter.format(outputString, techName, type, description);
        return formatter.toString();
      }
    }
    return getDisplayName(p_pureNode);
  }

  /**
   * Returns null when the node, its pure node or the handler is missing, or when the bundle key is
   * blank. The locale is the given one, else the first server locale, else English. Only the
   * web-service bundle uses that locale; the activity bundle is looked up with the whole server
   * locale list.
   */
  private static APair<String, String> getLocalizedNameAndTooltip(INode p_pureNode, Locale p_locale)
  {
    IDFLocalizationHandlerReference localHandler = AInterfaceRegistry.getInstance(IDFLocalizationHandlerReference.class);
    if (p_pureNode != null && p_pureNode.getPureNode() != null && localHandler != null)
    {
      ArrayList<Locale> allServerLocales = localHandler.getLocalesForPropertyNames();
      if (p_locale == null && allServerLocales != null && !allServerLocales.isEmpty())
      {
        p_locale = allServerLocales.get(0);
      }
      Locale effectiveLocale = p_locale != null ? p_locale : Locale.ENGLISH;
      ADFPureNode pureNode = p_pureNode.getPureNode();
      AAGEActivityType activityType = p_pureNode.getActivityType();
      if (!StringUtils.isBlank(pureNode.getBundleKey()))
      {
        // Web-service and scripting activities use a bundle picked by locale and satellite name;
        // every other activity type shares the activity bundle.
        switch (activityType)
        {
          case ACTIVITY_WEB_SERVICE:
          case ACTIVITY_SCRIPTING:
            return DataflowLocalisationHandler.getLocalisedMessagePartName(pureNode.getBundleKey(), localHandler.getWebServiceBundle(effectiveLocale, pureNode.getSatelliteName()));
          default:
            return DataflowLocalisationHandler.getLocalisedMessagePartName(pureNode.getBundleKey(), localHandler.getBundleForAgeActivites(allServerLocales));
        }
      }
    }
    return null;
  }

}
