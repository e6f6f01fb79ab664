/*
 * Static helper behind the UML package tree's drag-and-drop and "new item" actions. The
 * getTypesToMove and getModelElements methods reduce a list of designer items to distinct
 * metaclasses or model elements. The canMove... checks run on those results, and the move/copy
 * methods then re-parent each element by deleting its old namespace ownership and creating a new
 * one. Every deleted ownership, new ownership and moved element is gathered and saved in one
 * saveUmlElements call. A separate static map from metaclass to creator info is built lazily on
 * the first getCreator call and reused by every later call.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.components.umldesigner.IUmlRepositoryEditor;
import com.quadetro.aris.client.components.umldesigner.SynchronizeOption;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalBaseItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerExternalPresentationItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.model.core.NamespaceHierarchyInfo;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This class provides some useful methods for handling drag & drop
 * actions and file new actions targeting a namespace hierarchy.
 */
public class NamespaceHierarchyHelper
{
   /**
    * Maps a UmlMetaclass key to the CreateNewItemInfo registered for it. It stays null until
    * initialize fills it, and it is shared by all callers whatever tree model they pass.
    */
   private static HashMap m_mapMetaclassToCreator = null;

   /**
    * All members are static, so the private constructor keeps the class from being instantiated.
    */
   private NamespaceHierarchyHelper()
   {
   }

   /**
    * Returns each distinct metaclass found among the items; a null list gives an empty array, and
    * a HashSet removes duplicates, so the result order is unspecified. Branches are tried in
    * order, so an item implementing several of the checked interfaces is handled by the first
    * match. Items of any other kind add nothing.
    */
   public static UmlMetaclass[] getTypesToMove( List items )
   {
      if ( items == null )
         return new UmlMetaclass[0];

      HashSet metaclasses = new HashSet();

      // Metaklassen sammeln
      Iterator it = items.iterator();
      while ( it.hasNext() )
      {
         IUmlDesignerItem item = (IUmlDesignerItem) it.next();
         if ( item instanceof IUmlDesignerPackageTreeNodeItem )
         {
            // Tree nodes that are not namespace element nodes yield null here and contribute no
            // metaclass.
            IUmlModelElement element = getModelElementFromItem( (IUmlDesignerPackageTreeNodeItem) item );
            if ( element != null )
               metaclasses.add( element.getMetaclass() );
         }
         else if ( item instanceof IUmlDesignerUmlElementItem )
         {
            IUmlModelElement element = getModelElementFromItem( (IUmlDesignerUmlElementItem) item );
            if ( element != null )
               metaclasses.add( element.getMetaclass() );
         }
         else if ( item instanceof IUmlDesignerExternalItem )
         {
            IUmlDesignerExternalItem externalItem = (IUmlDesignerExternalItem) item;
            // External items are not loaded; they add every metaclass they declare. For example,
            // an item declaring a class and a package adds both.
            UmlMetaclass[] elementMetaclasses = externalItem.getUmlMetaclasses();
            for ( int i = 0; i < elementMetaclasses.length; i++ )
               metaclasses.add( elementMetaclasses[i] );
         }
         else if ( item instanceof IUmlDesignerExternalPresentationItem )
         {
            IUmlDesignerExternalPresentationItem externalItem = (IUmlDesignerExternalPresentationItem) item;
            // Presentation items contribute the metaclasses of the elements they reference rather
            // than a type of their own.
            UmlMetaclass[] elementMetaclasses = externalItem.getReferenceMetaclasses();
            for ( int i = 0; i < elementMetaclasses.length; i++ )
               metaclasses.add( elementMetaclasses[i] );
         }
      }

      UmlMetaclass[] result = new UmlMetaclass[metaclasses.size()];
      result = (UmlMetaclass[]) metaclasses.toArray( result );
      return result;
   }

   /**
    * Collects distinct model elements from the items; the list itself must not be null because it
    * is iterated directly. Tree nodes and UML element items resolve at once. External items are
    * only gathered and are loaded through the designer container only when loadExternalElements is
    * true and at least one was found; otherwise they are left out of the result.
    */
   public static IUmlModelElement[] getModelElements( UmlPackageTreeModel treeModel, List items, boolean loadExternalElements )
   {
      HashSet modelElements = new HashSet();
      List externalItems = new ArrayList();

      // Elemente sammeln
      Iterator it = items.iterator();
      while ( it.hasNext() )
      {
         IUmlDesignerItem item = (IUmlDesignerItem) it.next();
         if ( item instanceof IUmlDesignerPackageTreeNodeItem )
         {
            IUmlModelElement element = getModelElementFromItem( (IUmlDesignerPackageTreeNodeItem) item );
            if ( element != null )
               modelElements.add( element );
         }
         else if ( item instanceof IUmlDesignerUmlElementItem )
         {
            IUmlModelElement element = getModelElementFromItem( (IUmlDesignerUmlElementItem) item );
            if ( element != null )
               modelElements.add( element );
         }
         else if ( item instanceof IUmlDesignerExternalBaseItem )
            externalItems.add( item );
      }
      if ( !externalItems.isEmpty() && loadExternalElements )
      {
         // Loaded elements come back as plain UML elements, so each is reduced to a model element
         // below. An element that is neither a model element nor an IHasModelElement is dropped.
         Iterator itElements = treeModel.getDesignerContainer().getUmlElementsFromExternalItems( externalItems, null, false ).iterator();
         // nun ggf. ModelElements extrahieren
         while ( itElements.hasNext() )
         {
            IUmlElement element = (IUmlElement) itElements.next();
            if ( element instanceof IUmlModelElement )
               modelElements.add( element );
            else if ( element instanceof IHasModelElement )
            {
               IUmlModelElement modelElement = ((IHasModelElement) element).getModelElement();
               modelElements.add( modelElement );
            }
         }
      }

      IUmlModelElement[] result = new IUmlModelElement[ modelElements.size() ];
      modelElements.toArray( result );
      return result;
   }

   /**
    * Only UmlNamespaceElementNode carries a model element; any other package tree node kind gives
    * null.
    */
   private static IUmlModelElement getModelElementFromItem( IUmlDesignerPackageTreeNodeItem item )
   {
      if ( item.getPackageTreeNode() instanceof UmlNamespaceElementNode )
         return ((UmlNamespaceElementNode)item.getPackageTreeNode()).getUmlModelElement();
      return null;
   }

   /**
    * A model element is returned as is, and an IHasModelElement is replaced by the model element
    * it refers to. Anything else gives null, which callers skip.
    */
   private static IUmlModelElement getModelElementFromItem( IUmlDesignerUmlElementItem item )
   {
      IUmlElement element = item.getUmlElement();
      if ( element instanceof IUmlModelElement )
         return (IUmlModelElement) element;
      if ( element instanceof IHasModelElement )
      {
         IHasModelElement hasModelElement = (IHasModelElement) element;
         return hasModelElement.getModelElement();
      }
      return null;
   }

   /**
    * True as soon as one collected metaclass is nestable according to NamespaceHierarchyInfo. An
    * empty or null item list gives false.
    */
   public static boolean containsNestableElementsToMove( List items )
   {
      UmlMetaclass[] metaclasses = getTypesToMove( items );
      if ( metaclasses == null || metaclasses.length == 0 )
         return false;
      for ( int j = 0; j < metaclasses.length; j++ )
      {
         if ( NamespaceHierarchyInfo.isNestable( metaclasses[j] ) )
            return true;
      }
      return false;
   }

   /**
    * Answers in two stages. First every collected metaclass, including those declared by unloaded
    * external items, must be nestable in the parent, and a null parent fails here. Then each
    * already available element must pass canMoveElementToNamespace. With acceptProxies set, that
    * per-element stage only repeats the nestability test.
    */
   public static boolean canMoveNestableElementsToNamespace( UmlPackageTreeModel treeModel, IUmlNamespace parent, List items, boolean acceptProxies )
   {
      UmlMetaclass[] metaclasses = getTypesToMove( items );
      if ( metaclasses == null || metaclasses.length == 0 )
         return false;
      if ( areTypesNestableInNamespace( parent, metaclasses ) == false )
         return false;

      // externe Items werden hier nicht nachgeladen, sondern ignoriert
      boolean loadExternalItemsIfNecessary = false;
      // Because loading is off, external items take part only through their metaclasses in the
      // first stage, never in the per-element checks.
      IUmlModelElement[] modelElements = getModelElements( treeModel, items, loadExternalItemsIfNecessary );
      for ( int i = 0; i < modelElements.length; i++ )
      {
         IUmlModelElement element = modelElements[i];

         if ( NamespaceHierarchyHelper.canMoveElementToNamespace( parent, element, treeModel, acceptProxies ) != null )
            return false;
      }
      return true;
   }

   /**
    * A null parent means the elements are moved to the tree root, so only a non-null parent is
    * checked for editability. External items are loaded here, and each element is checked for edit
    * rights and for a runtime environment matching the selected node before the array overload
    * changes anything.
    */
   public static void moveNestedElements( IUmlNamespace parent, List items, UmlPackageTreeNode selectedNode )
      throws UmlDesignerException
   {
      UmlPackageTreeModel treeModel = selectedNode.getTreeModel();
      Locale locale = treeModel.getDesignerContainer().getLocale();

      if ( parent != null )
         UmlUtilities.checkCanEditModelElement( parent, locale );

      boolean loadElementsIfNecessary = true;
      IUmlModelElement[] modelElements = getModelElements( treeModel, items, loadElementsIfNecessary );

      for ( int i = 0; i < modelElements.length; i++ )
      {
         IUmlModelElement element = modelElements[i];
         UmlUtilities.checkCanEditModelElement( element, locale );
         // The selected node's runtime environment is the reference every moved element is checked
         // against.
         UmlPackageTreeUtilities.checkRuntimeEnvironment( selectedNode, element );
      }

      moveNestedElements( parent, modelElements, treeModel );
   }

   /**
    * Mirrors the move variant, including loading external items, but the copy is delegated to the
    * repository editor. The source elements still go through the edit check, and each runtime
    * environment check runs before that element's edit check.
    */
   public static void copyNestedElements( IUmlNamespace parent, List items, UmlPackageTreeNode selectionNode )
      throws UmlDesignerException
   {
      UmlPackageTreeModel treeModel = selectionNode.getTreeModel();
      Locale locale = treeModel.getDesignerContainer().getLocale();

      if ( parent != null )
         UmlUtilities.checkCanEditModelElement( parent, locale );

      boolean loadElementsIfNecessary = true;
      IUmlModelElement[] modelElements = getModelElements( treeModel, items, loadElementsIfNecessary );

      for ( int i = 0; i < modelElements.length; i++ )
      {
         IUmlModelElement element = modelElements[i];
         UmlPackageTreeUtilities.checkRuntimeEnvironment( selectionNode, element );
         UmlUtilities.checkCanEditModelElement( element, locale );
      }

      copyNestedElements( parent, modelElements, treeModel );
   }

   /**
    * Liefert die Runtime-Environment der Elemente, falls diese gleich ist.
    * Bei unterschiedlichen Runtime-Environments wird eine Exception geworfen,
    * bei leerer Eingabe wird null geliefert.
    * @param modelElements Die Elemente
    * @return die Runtime Environment
    */
   public static UmlRuntimeEnvironment getRuntimeEnvironment( IUmlModelElement[] modelElements )
      throws UmlDesignerException
   {
      if ( modelElements == null || modelElements.length == 0 )
         return null;
      // The first element's environment is the reference. Comparison uses !=, so environments must
      // be the same object, not merely equal.
      UmlRuntimeEnvironment currEnvironment = modelElements[0].getRuntimeEnvironment();
      for ( int i = 1; i < modelElements.length; i++ )
      {
         // Example: for elements with environments e1, e1, e2, the loop passes at index 1 and
         // throws at index 2, passing the message key to the exception.
         if ( currEnvironment != modelElements[i].getRuntimeEnvironment() )
            throw new UmlDesignerException( "COPYELEMEMTS.MULTIPLERUNTIMEENVIRONMENTS.STR" );
      }
      return currEnvironment;
   }

   /**
    * Liefert die Runtime-Environment der Elemente, falls diese gleich ist,
    * ansonsten null.
    * @param lstItems Eine Liste von IUmlDesignerItems
    * @return die Runtime Environment
    */
   public static UmlRuntimeEnvironment getRuntimeEnvironment( List lstItems )
   {
      // The list must not be null. Unlike the array overload, a mismatch yields null instead of an
      // exception.
      if ( lstItems.size() == 0 )
         return null;
      UmlRuntimeEnvironment currEnvironment = ( (IUmlDesignerItem) lstItems.get( 0 ) ).getRuntimeEnvironment();
      // A first item without an environment ends the search at once with null, so later items are
      // never inspected.
      if ( currEnvironment == null )
         return null;
      for ( int i = 1; i < lstItems.size(); i++ )
      {
         // Example: items with environments e1, e1, e2 return null at index 2, while e1, e1 return
         // e1.
         if ( currEnvironment != ( (IUmlDesignerItem) lstItems.get( i ) ).getRuntimeEnvironment() )
            return null;
      }
      return currEnvironment;
   }

   /**
    * A null parent rejects every type. An empty metaclass array passes, but the public callers
    * reject empty input before getting here.
    */
   private static boolean areTypesNestableInNamespace( IUmlNamespace parent,
                                                       UmlMetaclass[] metaclasses )
   {
      if ( parent == null )
         return false;

      for ( int i = 0; i < metaclasses.length; i++ )
      {
         if ( isTypeNestableInNamespace( parent, metaclasses[i] ) == false )
            return false;
      }
      return true;
   }

   /**
    * Copies through the repository editor and then re-parents the copies, not the originals.
    * Unlike the move path, no canMoveElementToNamespace check runs here. Without a repository
    * editor the method returns silently and nothing is copied or saved.
    */
   public static void copyNestedElements( IUmlNamespace parent, IUmlModelElement[] elements, UmlPackageTreeModel treeModel )
      throws UmlDesignerException
   {
      // Repositoryeditor benötigen wir
      IUmlRepositoryEditor repositoryEditor = treeModel.getDesignerContainer().getRepositoryEditor();
      if ( repositoryEditor == null )
         return;

      // nun die Elemente kopieren (Repository spezifisch)
      IUmlModelElement[] copiedElements = repositoryEditor.copyModelElements( elements, parent );

      // Beziehungen als geänderter Elemente machen, damit diese übertragen werden
      ArrayList lstChangedItems = new ArrayList();
      for ( int i = 0; i < copiedElements.length; i++ )
      {
         IUmlModelElement element = copiedElements[i];
         // A null parent places the copy at the tree root. Otherwise setNamespace swaps its
         // ownership, and that step does not verify identity or cycles.
         if ( parent == null )
            moveNestedElementToRoot( element, treeModel, lstChangedItems );
         else
            setNamespace( parent, element, lstChangedItems );
      }


      // Copied elements are saved with NO_SYNCHRONIZATION, while the move path chooses its option
      // from the parent.
      treeModel.getDesignerContainer().saveUmlElements( lstChangedItems, SynchronizeOption.NO_SYNCHRONIZATION );
   }

   public static void moveNestedElements( IUmlNamespace parent, IUmlModelElement[] elements, UmlPackageTreeModel treeModel ) throws UmlDesignerException
   {
      // erstmal nachladen
      treeModel.getDesignerContainer().refreshUmlElements( Arrays.asList( elements ), true );

      // Every element is validated before the first one is re-parented. If one fails, nothing has
      // changed in memory and saveUmlElements is never reached.
      if ( parent != null )
      {
         for ( int i = 0; i < elements.length; i++ )
         {
            String errorString = canMoveElementToNamespace( parent, elements[i], treeModel, false );
            if ( errorString != null )
               throw new UmlDesignerException( errorString );
         }
      }

      // Receives deleted ownerships, newly created ownerships and the moved elements, so that one
      // save call persists them all.
      ArrayList lstChangedItems = new ArrayList();
      for ( int i = 0; i < elements.length; i++ )
      {
         IUmlModelElement element = elements[i];
         if ( parent == null )
            moveNestedElementToRoot( element, treeModel, lstChangedItems );
         else
            moveNestedElementToNamespace( parent, element, treeModel, lstChangedItems );
      }

      // The synchronize option depends only on whether the target is the root (null parent) or a
      // namespace.
      SynchronizeOption option = parent == null ? SynchronizeOption.MOVE_IN_MAINGROUP : SynchronizeOption.DONT_MOVE_IN_MAINGROUP;
      treeModel.getDesignerContainer().saveUmlElements( lstChangedItems, option );
   }

   /**
    * Removes the element's namespace ownership, if any, and records it as changed. It then marks
    * the element as a namespace root in the package tree container. The element itself is always
    * recorded, even when it had no ownership.
    */
   private static void moveNestedElementToRoot( IUmlModelElement element, UmlPackageTreeModel treeModel, List lstChangedItems )
   {
      IUmlElementOwnership ownership = element.getElementOwnershipToNamespace();
      if ( ownership != null )
      {
         ownership.delete();
         lstChangedItems.add( ownership );
      }
      treeModel.getPackageTreeContainer().markAsNamespaceRootElement( element );

      lstChangedItems.add( element );
   }


   /**
    * Returns null when the move is allowed, or a localized message naming the element and the
    * parent. Nestability is checked first and applies even with acceptProxies. That flag then
    * skips the remaining checks: already in the parent, parent equal to the element, and cycles.
    */
   public static String canMoveElementToNamespace( IUmlNamespace parent, IUmlModelElement element, UmlPackageTreeModel treeModel, boolean acceptProxies )
   {
      ADebug.Assert( parent != null, "Parameter darf nicht null sein!" );
      ADebug.Assert( element != null, "Parameter darf nicht null sein!" );

      IResourceBundle bundle = treeModel.getResourceBundle();

      // The element's metaclass comes first and the parent's second, matching
      // NamespaceHierarchyInfo.isNestableIn(child, parent).
      if ( NamespaceHierarchyInfo.isNestableIn( element.getMetaclass(), parent.getMetaclass() ) == false )
         return bundle.formatString( "MOVEELEMENTTONAMESPACE.NOTNESTABLE.STR", new String[] { element.getDisplayName(), parent.getDisplayName() } );
      if ( acceptProxies )
         return null;
      // Re-parenting into the current namespace is reported as an error rather than treated as a
      // no-op.
      if ( element.getNamespace() == parent )
         return bundle.formatString( "MOVEELEMENTTONAMESPACE.ISINNAMESPACE.STR", new String[] { element.getDisplayName(), parent.getDisplayName() } );
      if ( parent == element )
         return bundle.formatString( "MOVEELEMENTTONAMESPACE.ISEQUALS.STR", new String[] { element.getDisplayName(), parent.getDisplayName() } );
      if ( element instanceof IUmlNamespace )
      {
         // Only namespaces can contain the parent, so only they need the cycle test. Example: for
         // package A holding package B, moving A into B finds B inside A and returns the CYCLE
         // message.
         boolean isMovingIntoItself = parent.isInNamespace( (IUmlNamespace)element );
         if ( isMovingIntoItself )
            return bundle.formatString( "MOVEELEMENTTONAMESPACE.CYCLE.STR", new String[] { element.getDisplayName(), parent.getDisplayName() } );
      }

      return null;
   }

   private static boolean isTypeNestableInNamespace( IUmlNamespace namespace, UmlMetaclass metaclass )
   {
      // Argument order is the metaclass first and the namespace's metaclass second.
      return NamespaceHierarchyInfo.isNestableIn( metaclass, namespace.getMetaclass() );
   }

   /**
    * Repeats the validation immediately before the change, so this helper is safe to call on its
    * own, and throws the localized message on failure.
    */
   private static void moveNestedElementToNamespace( IUmlNamespace parent, IUmlModelElement element, UmlPackageTreeModel treeModel, List lstChangedItems ) throws UmlDesignerException
   {
      // erst prüfen, dann das Element verschieben...
      String errorString = canMoveElementToNamespace( parent, element, treeModel, false );
      if ( errorString != null )
         throw new UmlDesignerException( errorString );

      setNamespace( parent, element, lstChangedItems );
   }

   /**
    * The old ownership is always deleted and recorded first. If the element's type is not nestable
    * in the parent, the method returns right after that. No new ownership is created and the
    * element itself is not added to the list.
    */
   private static void setNamespace( IUmlNamespace parent, IUmlModelElement element, List lstChangedItems )
   {
      IUmlElementOwnership oldOwnership = element.getElementOwnershipToNamespace();
      if ( oldOwnership != null )
      {
         oldOwnership.delete();
         lstChangedItems.add( oldOwnership );
      }
      if ( isTypeNestableInNamespace( parent, element.getMetaclass() ) == false )
         return;

      // The new ownership comes from the element factory of the parent's runtime environment. A
      // null result is simply not recorded, but the element is still added.
      IUmlElementOwnership newOwnership = parent.getRuntimeEnvironment().getElementFactory().createElementOwnership( element, parent );
      if ( newOwnership != null )
         lstChangedItems.add( newOwnership );

      lstChangedItems.add( element );
   }

   /**
    * Builds the map on first use with this tree model, then looks up the creator for exactly this
    * metaclass. It returns null when none is registered.
    */
   public static CreateNewItemInfo getCreator( UmlPackageTreeModel treeModel, UmlMetaclass type )
   {
      initialize( treeModel );
      Object creator = m_mapMetaclassToCreator.get( type );
   if ( creator instanceof CreateNewItemInfo )
      return (CreateNewItemInfo) creator;
   return null;
   }

   /**
    * Keeps the order of types and skips those without a creator. A type listed twice yields its
    * creator twice.
    */
   public static List getCreators( UmlPackageTreeModel treeModel, UmlMetaclass[] types )
   {
      ArrayList creators = new ArrayList();

      for ( int i = 0; i < types.length; i++ )
      {
         CreateNewItemInfo creatorInfo = getCreator( treeModel, types[i] );
         if ( creatorInfo != null )
            creators.add( creatorInfo );
      }
      return creators;
   }

   private static void entry( Class runtimeInterface, CreateNewItemInfo creator )
   {
      // The runtime interface is turned into its metaclass key. Registering the same metaclass
      // again replaces the earlier creator.
      UmlMetaclass metaclass = UmlMetaclass.fromRuntimeInterface( runtimeInterface );

      m_mapMetaclassToCreator.put( metaclass, creator );
   }

   private static void initialize( UmlPackageTreeModel treeModel )
   {
      // Once the map exists, later tree models passed in are ignored and the creators built with
      // the first model are reused.
      if ( m_mapMetaclassToCreator != null )
         return;

      m_mapMetaclassToCreator = new HashMap();

      // Create "actors" Info:
      ArrayList lstActorCreatorList = new ArrayList();
      // Actors get several creators bundled into one MultipleCreateNewItemInfo: a plain one, then
      // variants carrying a predefined stereotype kind.
      lstActorCreatorList.add( new NewActorCreator( treeModel, "actor" ) );
      lstActorCreatorList.add( new NewActorCreator( treeModel, "actorperson", UmlPredefinedStereotypeKind.PERSON ) );
      lstActorCreatorList.add( new NewActorCreator( treeModel, "actorposition", UmlPredefinedStereotypeKind.POSITION ) );
      lstActorCreatorList.add( new NewActorCreator( treeModel, "actorgroup", UmlPredefinedStereotypeKind.GROUP ) );
      lstActorCreatorList.add( new NewActorCreator( treeModel, "actororganizationalunit", UmlPredefinedStereotypeKind.ORGANIZATIONAL_UNIT ) );
      lstActorCreatorList.add( new NewActorCreator( treeModel, "actorapplicationsystemtype", UmlPredefinedStereotypeKind.APPLICATION_SYSTEM_TYPE ) );
      entry( IUmlActor.class, new MultipleCreateNewItemInfo( lstActorCreatorList, APathItemType.NEW_UMLACTOR, 99 ) );

      // Each anonymous creator overrides createModelElement to call the matching element factory
      // method. The parameter named metaclass holds a predefined stereotype kind and is passed
      // through unchanged.
      entry( IUmlSignal.class, new NewNamespaceElementCreator( treeModel, "signal" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createSignal( name, metaclass );
         }
      } );
      entry( IUmlUseCase.class, new NewNamespaceElementCreator( treeModel, "usecase" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createUseCase( name, metaclass );
         }
      } );
      entry( IUmlArtifact.class, new NewNamespaceElementCreator( treeModel, "artifact" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createArtifact( name, metaclass );
         }
      } );
      entry( IUmlStereotype.class, new NewNamespaceElementCreator( treeModel, "stereotype" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            // The stereotype creator ignores the stereotype kind it receives and passes null to
            // the factory.
            return runtimeEnvironment.getElementFactory().createStereotype( name, null );
         }
      } );

      entry( IUmlClass.class, new NewNamespaceElementCreator( treeModel, "class" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createClass( name, metaclass );
         }
      } );
      entry( IUmlComponent.class, new NewNamespaceElementCreator( treeModel, "component" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createComponent( name, metaclass );
         }
      } );
      entry( IUmlDataType.class, new NewNamespaceElementCreator( treeModel, "datatype" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createDataType( name, metaclass );
         }
      } );
      entry( IUmlInterface.class, new NewNamespaceElementCreator( treeModel, "interfaceclass" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createInterface( name, metaclass );
         }
      } );
      entry( IUmlClassifierInState.class, new NewNamespaceElementCreator( treeModel, "classifierinstate" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createClassifierInState( name, metaclass );
         }
      } );
      entry( IUmlNode.class, new NewNamespaceElementCreator( treeModel, "node" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createNode( name, metaclass );
         }
      } );

      entry( IUmlPackage.class, new NewNamespaceElementCreator( treeModel, "package" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createPackage( name, metaclass );
         }

         // Package, subsystem, model and profile creators return true here, while the other
         // creators keep the base behavior.
         protected boolean getCreateAdditionalFolder()
         {
            return true;
         }
      } );
      entry( IUmlSubsystem.class, new NewNamespaceElementCreator( treeModel, "subsystem" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createSubsystem( name, metaclass );
         }

         protected boolean getCreateAdditionalFolder()
         {
            return true;
         }
      } );
      entry( IUmlModel.class, new NewNamespaceElementCreator( treeModel, "model" )
      {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createModel( name, metaclass );
         }

         protected boolean getCreateAdditionalFolder()
         {
            return true;
         }
      } );
      entry( IUmlStateMachine.class, new NewNamespaceElementCreator( treeModel, "state_machine" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createStateMachine( name, metaclass );
         }

         // After the base handling, a state machine created under a namespace node whose namespace
         // is a use case is also registered with that use case. Nodes of other kinds stop right
         // after the base call.
         protected void modelElementCreated( UmlHasEnvironmentNode hasEnvNode, IUmlModelElement modelElement, ArrayList lstUmlElements )
         {
            super.modelElementCreated( hasEnvNode, modelElement, lstUmlElements );

            if ( hasEnvNode instanceof UmlNamespaceElementNode == false )
               return;
            UmlNamespaceElementNode namespaceElementNode = (UmlNamespaceElementNode) hasEnvNode;
            IUmlNamespace namespace = namespaceElementNode.getNamespace();
            if ( namespace instanceof IUmlUseCase )
               ((IUmlUseCase)namespace).addStateMachine( (IUmlStateMachine) modelElement );
         }
      } );
      entry( IUmlActivityGraph.class, new NewNamespaceElementCreator( treeModel, "activity_graph" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createActivityGraph( name, metaclass );
         }

         // Activity graphs follow the same rule and are also attached to a parent use case through
         // addStateMachine.
         protected void modelElementCreated( UmlHasEnvironmentNode hasEnvNode, IUmlModelElement modelElement, ArrayList lstUmlElements )
         {
            super.modelElementCreated( hasEnvNode, modelElement, lstUmlElements );

            if ( hasEnvNode instanceof UmlNamespaceElementNode == false )
               return;
            UmlNamespaceElementNode namespaceElementNode = (UmlNamespaceElementNode) hasEnvNode;
            IUmlNamespace namespace = namespaceElementNode.getNamespace();
            if ( namespace instanceof IUmlUseCase )
               ((IUmlUseCase)namespace).addStateMachine( (IUmlActivityGraph) modelElement );
         }
      } );
      entry( IUmlEnumeration.class, new NewNamespaceElementCreator( treeModel, "enumeration" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createEnumeration( name, metaclass );
         }
      } );
      entry( IUmlException.class, new NewNamespaceElementCreator( treeModel, "exception" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createException( name, metaclass );
         }
      } );
      entry( IUmlProfile.class, new NewNamespaceElementCreator( treeModel, "profile" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createProfile( name, metaclass );
         }

         protected boolean getCreateAdditionalFolder()
         {
            return true;
         }
      } );
      entry( IUmlConstraint.class, new NewNamespaceElementCreator( treeModel, "constraint" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createConstraint( name, metaclass );
         }
      } );
      // This is the last registration; any metaclass not registered in this method has no creator,
      // so getCreator returns null for it.
      entry( IUmlInteractionInstanceSet.class, new NewNamespaceElementCreator( treeModel, "interactioninstanceset" ) {
         protected IUmlModelElement createModelElement( String name, UmlPredefinedStereotypeKind metaclass, UmlRuntimeEnvironment runtimeEnvironment )
         {
            return runtimeEnvironment.getElementFactory().createInteractionInstanceSet( name, metaclass );
         }
      } );
   }
}
