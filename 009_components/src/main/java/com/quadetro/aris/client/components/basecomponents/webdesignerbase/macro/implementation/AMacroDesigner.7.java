package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IAttributeBasedModelingConstants;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.ASetTimebasedPropertiesAtLaneCommand;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.ILaneAttributeModellingProperties;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.AConcreteDateLabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.utils.container.ACollectionHelper;
import java.awt.Dimension;
import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.text.BadLocationException;

public class AMacroDesigner implements IDesigner, IGCRoot {

   private final AObjectFactory m_factory;

   @Override
   public String getStyledValue(IAttribute attr) throws AMacroException {
      // Returns null for attributes that are not AMacroAttribute instances. It does not throw for
      // them.
      if (attr instanceof AMacroAttribute) {
         return ((AMacroAttribute) attr).getHTML();
      }
      return null;
   }

   @Override
   public void setAttributeStyled(IModel model, IAttrDefObject aad, int locale, String value, ILanguage language, Set<String> styles) throws AMacroException {
      // The rights check runs before the value is parsed, so a denied call never builds a styled
      // document.
      checkHasRightFormattedAttributes(aad);
      setAttribute(model, aad, locale, getStyledDocument(value, styles), language);
   }

    /**
     * Throws when the context denies formatted attributes. If no context is found for the node,
     * the check is skipped.
     */
    private void checkHasRightFormattedAttributes(IAttrDefObject aad) throws AMacroException {
        ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(aad));
        if (context != null && !context.hasRightFormattedAttributes()) {
            throw createException(8, null);
        }
    }

   @Override
   public void setAttributeStyledPersistent(IAttrDefObject aad, int locale, String value, ILanguage language, Set<String> styles) throws AMacroException {
      checkHasRightFormattedAttributes(aad);
      setAttributePersistent(aad, locale, getStyledDocument(value, styles), language);
   }

   private AStyledDocument getStyledDocument(final String value, Set<String> styles) throws AMacroException {
      try {
         // Both parse failures are reported as the same macro exception code, wrapping the cause.
         return AStyledDocumentHelper.createStyledDocument(value, styles, //
               AModelOption.getOptions().isParagraphTextAlignmentAllowed());
      } catch (IOException ex) {
         throw createException(0, ex);
      } catch (BadLocationException ex) {
         throw createException(0, ex);
      }
   }


   protected Presentation getPresention(IModel model, IOcc occ) throws AMacroException {
      return APresentationFactory.occToPresentation(//
            getDocument(model), getArisObject(occ));
   }

   /**
      * Calculates the directly embedded presentations of the given
      * presentation together with all edges whose source and target are both
      * among them.
      *
      * @param presentation
      *           The presentation for which to find the embedded presentations
      * @return An array of embedded presentations
      */
     private Presentation[] getEmbeddedPresentations(Presentation presentation) {
         // Only directly embedded presentations are collected here (false). Edges are then added
         // only when both their ends are among them.
         Presentation[] unionsInModel = presentation.getEmbeddedPresentations(false);
         Set<Presentation> presentationSet = new HashSet<Presentation>();
         ACollectionHelper.addAll(presentationSet, unionsInModel);
         DesignerDocument document = presentation.getDesignerDocument();
         for (Presentation p : document.getPresentationController()
                 .getPresentations(true)) {

             if (p instanceof EdgePresentation) {
                 EdgePresentation edge = (EdgePresentation) p;
                 if ((presentationSet.contains(edge.getSource()) && (presentationSet
                         .contains(edge.getTarget())))) {
                     presentationSet.add(edge);
                 }
             }
         }

         // The array order follows the HashSet, not the document order.
         return presentationSet
                 .toArray(new Presentation[presentationSet.size()]);
     }

   /**
    * Returns the directly embedded flow objects plus every edge whose ends lie within them or
    * their nested content, all converted to occurrences.
    */
   protected IOcc[] getBPMNEmbeddedObjects(IOcc occ) throws AMacroException {
      IModel model = getModel(occ);
      IObjOcc[] con = getBPMNEmbeddedObjOccs(model, occ);
      Presentation[] embedded = new Presentation[con.length];
      AAbstractTabItem tabItem = getTabItemForModel(model);
      for (int i = 0; i < con.length; i++) {
         embedded[i] = getPresentationFromOcc(tabItem, con[i]);
      }
      embedded = addInterConnections(embedded,//
            tabItem.getDesignerComponent().getDesignerDocument());

      IOcc[] occs = new IOcc[embedded.length];
      for (int i = 0; i < embedded.length; i++) {
         occs[i] = presentationToOcc(tabItem, embedded[i], true);
      }
      return occs;
   }

   private IObjOcc[] getBPMNEmbeddedObjOccs(IModel model, IOcc occ)
           throws AMacroException {
       checkWritableAndWebModel(model);
       AHasUnion union = getArisObjectChecked(occ, AHasUnion.class);
       // A union that is not an object occurrence yields an empty array. So does a helper result
       // that is null or empty.
       if (union instanceof AObjOcc) {
           AObjOcc con = (AObjOcc) union;
           ABPMNHelper helper = ABPMNHelper.getBPMNHelper(union);
           IDesignerObjOcc[] embedded = helper.getDirectEmbeddedFlowObjects(con);
           if (embedded != null && embedded.length > 0) {
               IObjOcc[] con1 = new IObjOcc[embedded.length];
               for (int i = 0; i < con1.length; i++) {
                   con1[i] = (IObjOcc) getMacroObject((AArisObject) embedded[i]);
               }
               return con1;
           }
       }

       return new IObjOcc[0];
   }

   /**
     * Adds all edges whose source and target both lie among the given
     * presentations or the presentations recursively embedded in them.
     *
     * @param embedded
     *           An array of presentations for which the connecting edges
     *           should be added.
     * @param doc
     *           The document which offers access to all other objects
     * @return An array of the given presentation objects including these edges
     */
    private Presentation[] addInterConnections(Presentation[] embedded, DesignerDocument doc) {

        // The edges set starts with the given presentations and only ever gains edges. The
        // recursively embedded presentations go into resultSet solely to qualify edges between
        // nested elements. They are not returned themselves.
        Set<Presentation> edges = new HashSet<Presentation>();
        Set<Presentation> resultSet = new HashSet<Presentation>();

        ACollectionHelper.addAll(edges, embedded);
        ACollectionHelper.addAll(resultSet, embedded);

        for (Presentation presentation : embedded) {
           resultSet.addAll(ACollectionHelper.fromArray(
                   presentation.getEmbeddedPresentations(true)));
        }

        for (Presentation p : doc.getPresentationController().getPresentations(
                true)) {
            if (p instanceof EdgePresentation) {
                if (resultSet.contains(((EdgePresentation) p).getSource())
                        && resultSet.contains(((EdgePresentation) p).getTarget())) {
                    edges.add(p);
                }
            }
        }
        // Built from a HashSet, so the result has no duplicates and its order is unspecified.
        return edges.toArray(new Presentation[edges.size()]);
    }


   protected IOcc[] getChildren(IModel model, IOcc occ) throws AMacroException {
      checkWritableAndWebModel(model);
      AAbstractTabItem item = getTabItemForModel(model);
      Presentation parent = getPresentationFromOcc(item, occ);
      IDesignerArisPresentation presentationToGetOcc = item.presentationToOcc(parent, false);
      Presentation[] presentations = getEmbeddedPresentations(parent);
      if (presentations != null && presentations.length > 0) {
         ArrayList list = new ArrayList();
         for (Presentation p : presentations) {
            IDesignerArisPresentation o = item.presentationToOcc(p, true);
            if (o instanceof AHasUnion) {
               AHasUnion union = (AHasUnion) o;
               // The parent's own occurrence is skipped so it is not listed among its children.
               // Results that are not AHasUnion are dropped as well.
               if (!o.equals(presentationToGetOcc)) {
                  list.add((IOcc) getMacroObject(union));
               }
            }
         }
         return (IOcc[]) list.toArray(new IOcc[list.size()]);
      }
      return new IOcc[0];
   }


   protected IOcc[] pasteOccs(IModel model, IOcc[] occs, Point location, APasteMode pasteMode, AModel sourceModel) throws AMacroException {
      ABPMNCollapsepasteHelper collapseHelper = new ABPMNCollapsepasteHelper(this, sourceModel, //
            getArisObjectChecked(model, AModel.class), occs, location, pasteMode);
      return collapseHelper.pasteOccs();
   }


   protected Dimension getDefaultSize(IModel model, IObjOcc occ) throws AMacroException {
      AObjOcc objOcc = getArisObjectChecked(occ, AObjOcc.class);
      int symbol = objOcc.getSymbolNum();
      Dimension result = objOcc.getSize();
      // Non-resizable objects keep their current size. Resizable ones get the symbol's default
      // size, scaled from its percentage values.
      if (objOcc.allowResize(ResizeOperationCause.NONE)) {
         Dimension size = objOcc.getSizeOfSymbolForPropertyDialogInPercent(symbol);
         result = AObjOccHelper.getScaledDefaultSize(objOcc, symbol, size.width, size.height);
      }
      return result;
   }

   protected boolean isConnectionAllowed(IModel model, int fSymbol, int tSymbol, int cxnType) throws AMacroException {
      AModel amodel = (AModel) getArisObject(model);
      // The answer comes entirely from the method of the model's context, for the given model
      // type, connection type and symbol pair.
      if (!amodel.getContext().getMethod().isAllowedCxn(model.getType(), cxnType, fSymbol, tSymbol)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int getRoundnessX(IModel model, IOcc occ) throws AMacroException {
      checkOpen(model);
      AGfxRectOcc rectOcc = getArisObjectChecked(occ, AGfxRectOcc.class);
      return rectOcc.getRoundnessXForMacroOnly();
   }

   @Override
   public int getRoundnessY(IModel model, IOcc occ) throws AMacroException {
      checkOpen(model);
      AGfxRectOcc rectOcc = getArisObjectChecked(occ, AGfxRectOcc.class);
      return rectOcc.getRoundnessYForMacroOnly();
   }


   protected void protectFromGC(IAttrDefObject obj) {
      getOrLoadArisObject(obj, true);
   }

   @Override
   public void setRoundness(IModel model, IOcc occ1, final int x, final int y) throws AMacroException {
      checkOpen(model);
      checkWritableAndWebModel(model);
      // The old values are read before the command runs and captured for undo. Reading them after
      // execute would make undo restore the new values.
      final int oldRoundnessX = getRoundnessX(model, occ1);
      final int oldRoundnessY = getRoundnessY(model, occ1);
      final AGfxRectOcc occ = getArisObjectChecked(occ1, AGfxRectOcc.class);
      execute(model, new SingleCommand() {
         @Override
         public boolean execute() throws Exception {
            occ.setRoundnessForMacroOnly(x, y);
            return true;
         }
         @Override
         public void undo() throws Exception {
            occ.setRoundnessForMacroOnly(oldRoundnessX, oldRoundnessY);
         }
      });
   }




   protected void protectFromGC(INodeId id) {
      getOrLoadArisObject(id, true);
   }


   @Override
   public ILane getVerticalLane(IModel model, IOcc occ) throws AMacroException {
      AOcc occ1 = (AOcc) getArisObjectChecked(occ, AOcc.class);
      AModel amodel = (AModel) getArisObjectChecked(model, AModel.class);
      Collection lanes = amodel.getSortedVerticalLanes();
      ALane[] vlanes = (ALane[]) lanes.toArray(new ALane[lanes.size()]);
      for (ALane lane : vlanes) {
         // A lane matches when start <= x < end, using the left edge of the occurrence's bounding
         // box. The interval is half-open, so with lanes 0–100 and 100–200, x = 100 belongs to the
         // second lane. The first match in sorted order wins. If no lane covers x, the result is
         // null.
         if (lane.getStartBorder() <= occ1.getBoundingBox().x && lane.getEndBorder() > occ1.getBoundingBox().x) {
            return (ILane) getMacroObject(lane);
         }
      }
      return null;
   }


   @Override
   public ILane getHorizontalLane(IModel model, IOcc occ) throws AMacroException {
      AOcc occ1 = (AOcc) getArisObjectChecked(occ, AOcc.class);
      AModel amodel = (AModel) getArisObjectChecked(model, AModel.class);
      for (ALane lane : amodel.getSortedHorizontalLanes()) {
         // Same half-open rule as the vertical lookup, applied to the top edge of the bounding
         // box.
         if (lane.getStartBorder() <= occ1.getBoundingBox().y && lane.getEndBorder() > occ1.getBoundingBox().y) {
            return (ILane) getMacroObject(lane);
         }
      }
      return null;
   }


   /*
    * methods for AttributeBased Lanes
    */
   @Override
   public ILaneAttributeModellingProperties getLaneAttributeModellingProperties(IModel model, ILane lane) throws AMacroException {

      ALane arisLane = getArisObjectChecked(lane, ALane.class);
      // Returns null for lanes that are not attribute-based, so callers must handle a missing
      // result.
      if (arisLane.getAttributeBasedModelingAccess().isAttributeBasedModellingLane()) {
         return createAttributeBasedModelingLane(arisLane);
      }
      return null;
   }


   @Override
   public void setLaneAttributeModellingProperties(IModel model, ILane lane, ILaneAttributeModellingProperties props) throws AMacroException {
      ALane arisLane = getArisObjectChecked(lane, ALane.class);

      // Only CONCRETE_DATE_STYLE is handled. Every other label style throws, and nothing is
      // changed on the lane.
      if (props.getLabelStyle() == IAttributeBasedModelingConstants.CONCRETE_DATE_STYLE) {
         ALabelingStyle scalingStyle = new AConcreteDateLabelingStyle();

         Integer positionATN = null;
         Integer dimensionATN = null;

         // A position or dimension attribute type of 0 or below is passed on as null, meaning
         // unset. Reading the lane back maps null to 0 again, so 0 round-trips as "unset".
         int xPos = props.getPositionATN();
         if (xPos > 0) {
            positionATN = xPos;
         }
         int yPos = props.getDimensionATN();
         if (yPos > 0) {
            dimensionATN = yPos;
         }

         /*
          * the time based scaling is only applied, if
          * modelingSpacePerAttributeValue > 0
          */
         Float majorInterval = new Float(0);
         Float modelingSpacePerAttributeValue = new Float(0);
         Float minorInterval = new Float(0);

         // The style was just created as a concrete date style, so only the DateConcrete branch
         // can be reached here. The default branch guards against that style reporting another
         // value.
         switch (scalingStyle.getAttrValue()) {

            case DateConcrete: {

               // Start and end are taken as milliseconds. The same unit is read back through
               // getMilliseconds when the properties are built from a lane.
               AAbsoluteTimeBeamPosition startTimeBasedPosition = new AAbsoluteTimeBeamPosition((long) props.getStartValue());
               AAbsoluteTimeBeamPosition endTimeBasedPosition = new AAbsoluteTimeBeamPosition((long) props.getEndValue());

               // The cast drops any fractional part, so 5651.9 is checked as 5651. The value must
               // then match a listed code exactly.
               int concreteMinorInterval = (int) props.getMinorInterval();
               int concreteMajorInterval = (int) props.getMajorInterval();

               // Both intervals are validated before the spacing check. An unknown interval code
               // therefore throws first, even when the spacing is also invalid.
               int calendarIntervalValue = getValidConcreteTimeInterval(concreteMinorInterval);
               if (calendarIntervalValue > 0) {
                  minorInterval = new Float(calendarIntervalValue);
               }

               calendarIntervalValue = getValidConcreteTimeInterval(concreteMajorInterval);
               if (calendarIntervalValue > 0) {
                  majorInterval = new Float(calendarIntervalValue);
               }

               // The spacing must be strictly positive. The check runs before the command is
               // built, so a rejected value leaves the lane untouched.
               if (props.getModelingSpacePerAttributeValue() > 0) {
                  modelingSpacePerAttributeValue = props.getModelingSpacePerAttributeValue();
               } else {
                  throw new AMacroException("scaling value has to be >0 ", 0);
               }

               HashMap attributeControlledSymbols = AAttributeBasedModelingHelper.toInternalSymbolStructure(props.getAttributeDependentSymbols());

               ASetTimebasedPropertiesAtLaneCommand cmd = new ASetTimebasedPropertiesAtLaneCommand(arisLane, scalingStyle, positionATN, dimensionATN, startTimeBasedPosition, endTimeBasedPosition,
                     majorInterval, minorInterval, modelingSpacePerAttributeValue, attributeControlledSymbols, getTabItemForModel(model));
               cmd.performOperation(true);
            }
            break;
            default:
               throw new AMacroException("unknown labling style - right now only CONCRETE_DATE_STYLE is supported", 0);
         }
      } else {
         throw new AMacroException("unknown labling style - right now only CONCRETE_DATE_STYLE is supported", 0);
      }
   }

   /**
    * Accepts only 0 or one of the listed calendar interval codes. 0 is returned as is, and the
    * caller treats it as "no interval". A listed code is returned unchanged. Any other value,
    * including a negative one, throws instead of being silently dropped.
    */
   private int getValidConcreteTimeInterval(int value) throws AMacroException {

      switch (value) {
         case 0:
            return 0;

         // known calendar intervals
         case 5649:
         case 5651:
         case 5652:
         case 5653:
            return value;

         default:
            throw new AMacroException("The given labeling interval is unknown (day, weeks, month and years are currently known)!", 0);

      }
   }

   private ILaneAttributeModellingProperties createAttributeBasedModelingLane(ALane arisLane) {

      AMacroAttrModelingLaneAccessAttributeModellingProps cattrModelingLaneAccess = new AMacroAttrModelingLaneAccessAttributeModellingProps();
      IAttributeBasedModellingAccess attrAccess = arisLane.getAttributeBasedModelingAccess();

      Integer xPos = attrAccess.getPositionATN();
      Integer yPos = attrAccess.getDimensionATN();

      cattrModelingLaneAccess.setPositionATN(xPos != null ? xPos : 0);
      cattrModelingLaneAccess.setDimensionATN(yPos != null ? yPos : 0);

      ALabelingStyleEnum labelType = attrAccess.getLabelStyle().getAttrValue();
      cattrModelingLaneAccess.setLabelingStyle(labelType.getAttributeValue());

      switch (labelType) {
         case DateConcrete:
            AAbsoluteTimeBeamPosition startTimeBasedPosition = (AAbsoluteTimeBeamPosition) attrAccess.getStartValue();
            AAbsoluteTimeBeamPosition endTimeBasedPosition = (AAbsoluteTimeBeamPosition) attrAccess.getEndValue();

            cattrModelingLaneAccess.setStartValue(startTimeBasedPosition.getMilliseconds());
            cattrModelingLaneAccess.setEndValue(endTimeBasedPosition.getMilliseconds());

            Float minorInterval = attrAccess.getMinorInterval();
            Float majorInterval = attrAccess.getMajorInterval();

            // Stored intervals are truncated to whole numbers before being handed out, so 3.7
            // becomes 3.0. A missing interval becomes 0.
            cattrModelingLaneAccess.setMinorInterval(minorInterval != null ? minorInterval.intValue() : 0.0F);
            cattrModelingLaneAccess.setMajorInterval(majorInterval != null ? majorInterval.intValue() : 0.0F);

            cattrModelingLaneAccess.setAttributeDependentSymbols(AAttributeBasedModelingHelper.toMacroSymbolStructure(AAttributeBasedModelingHelper
                  .calculateVisibleInformationForAttributeControlledSymbols(arisLane.getAttributeBasedModelingAccess())));

            cattrModelingLaneAccess.setModelingSpacePerAttributeValue(attrAccess.getModelingSpacePerAttributeValue());
            break;

         default:
            // Lanes with any labeling type other than DateConcrete raise an unchecked
            // IllegalArgumentException here, not an AMacroException.
            throw new IllegalArgumentException("unknown labeling type!");
      }

      return cattrModelingLaneAccess;


   }


   @Override
   public void insertSpace(IModel model, int x, int y, int dx, int dy, boolean doInsert) throws AMacroException {
      checkWritable(model);
      DesignerDocument doc = getDocument(model);
      DefaultSpaceInteraction.insertSpace(doc, new Point(x, y), dx, dy, doInsert);
   }



   @Override
   public void clearCache() throws AMacroException {
      // Invisible models are closed before the factory is cleared.
      closeInvisibleOpenModels(false);
      clearFactory(false);
   }



   @Override
   public IGarbageCollectableObject[] getGCRootObjects() {
      return m_factory.getGCRootObjects();
   }


   /**
    * Returns the previous state so a caller can restore it later. Nothing is done when the state
    * is unchanged.
    */
   @Override
   public boolean setDrawBlocked(IModel model, boolean draw) throws AMacroException {
      IDesignerTabItem item = getTabItemForModel(model);
      boolean oldvalue = getDrawingBlocked(item);
      if (oldvalue != draw) {
         setDrawingBlocked(item, draw);
         // Repaints only when drawing is unblocked, so the frame shows changes made while it was
         // blocked.
         if (!draw) {
            item.getDesignerComponent().getDesignerFrame().repaint();
         }
      }
      return oldvalue;
   }

   private static boolean getDrawingBlocked(IDesignerTabItem item) {
      return item.getDesignerComponent().getDesignerFrame().getDrawingHandler().isDrawingBlocked();
   }

   private static synchronized void setDrawingBlocked(IDesignerTabItem item, boolean draw) {
      item.getDesignerComponent().getDesignerFrame().getDrawingHandler().setDrawingBlocked(draw);
   }

   @Override
   public IObjOcc getParent(IModel model, IObjOcc occ) throws AMacroException {
       checkOpen(model);
       AHasUnion occ2 = getArisObjectChecked(occ, AHasUnion.class);
       IDesignerObjOcc objPres = AUnionDrawer.getParent(occ2);
     // A top-level occurrence has no parent, and null is returned for it.
     return (IObjOcc) ((objPres == null) ? null : getMacroObject((AArisObject) objPres));
   }

}
