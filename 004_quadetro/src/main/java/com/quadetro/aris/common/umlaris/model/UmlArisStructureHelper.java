package com.quadetro.aris.common.umlaris.model;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.AStringlistHolder;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.ArisTypeInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Hilfsmethoden zur Navigation über die Aris-Kanten von Uml-Elementen
 * und zur Pflege der Sortierzahlen (Attribut 1618) dieser Kanten.
 *
 */

public class UmlArisStructureHelper {

  /**
   * Flags zum Laden der Beziehungen.
   */
  static public final int RELATION_DIRECTION_ALL = 0;

  /**
   * Only IN and OUT select an edge list. Most methods here treat RELATION_DIRECTION_ALL as having
   * no edges.
   */
  static public final int RELATION_DIRECTION_IN =  1;

  static public final int RELATION_DIRECTION_OUT = 2;
  
  //------------------------------------------------------------------------


    /**
     * Liefert ein Uml Element durch Navigation über die Kanten zurück.
     *
     * @param source          Ausgangspunkt für Navigation.
     * @param cxnType         Typ der Kante über die navigiert werden soll.
     * @param direction       Navigationsrichtung.
     * @param typeInfo        Typinfo-Objekt für das Zielobjekt.
     * @return                Element am anderen Ende der Kante oder null.
     */
    static public UmlElementBase loadSingleElement(UmlElementBase source,
                                                   int cxnType,
                                                   int direction,
                                                   ArisTypeInfo typeInfo) {

       // Reloading has to run before the edge lists are read. Otherwise a partly loaded element
       // would show missing edges.
       if((source instanceof UmlConnectableDef) && shouldRefresh(cxnType, direction)) {

          loadIncompleteElements((UmlConnectableDef)source);
       }

       ArrayList relations = null;

       if(typeInfo != null) {

            relations = loadRelationShips(source, cxnType, direction, typeInfo);
       }
       else {

            relations = loadRelationShips(source, cxnType, direction);
       }

       // relations is never null, because every overload returns at least an empty list.
       Iterator it = relations.iterator();
       UmlCxnDefBase cxn;

       if(it.hasNext()) {

          cxn = (UmlCxnDefBase)(it.next());
       }
       else
          return null;    // keine Kantebeziehung gefunden

       // Only the first matching edge is used, even when several exist. Its endpoint is returned
       // only if it carries reorg flags.
       if(direction == RELATION_DIRECTION_IN) {

           if(typeInfo != null && typeInfo.getSubType() != 0) {

              if(! setSubType(typeInfo.getSubType(), cxn.getConnectableSource()))
                 return null; // Fehler - abgebrochen
           }

           UmlConnectableDef responsable = cxn.getConnectableSource();

           if(responsable.hasReorgFlags()) {

              return responsable;
           }
        }

        if(direction == RELATION_DIRECTION_OUT) {

              if(typeInfo != null && typeInfo.getSubType() != 0) {

                 if(! setSubType(typeInfo.getSubType(), cxn.getConnectableTarget()))
                   return null;
              }

              UmlConnectableDef responsable = cxn.getConnectableTarget();

              if(responsable.hasReorgFlags()) {

                  return responsable;
              }
        }

        // Also reached for RELATION_DIRECTION_ALL and when the endpoint has no reorg flags. In
        // both cases the result is null.
        ADebug.println("UmlArisStructureHelper::loadSingleObject: ung\u00fcltige Kantenrichtung!");
        return null;
  }

    /**
     * Liefert ein Uml Element durch Navigation über die Kanten zurück.
     *
     * @param source          Ausgangspunkt für Navigation.
     * @param cxnType         Typ der Kante über die navigiert werden soll.
     * @param direction       Navigationsrichtung.
     * @param typeInfo        Typinfo-Objekte für das Zielobjekt.
     * @return                Element am anderen Ende der Kante oder null.
     */
    static public UmlElementBase loadSingleElement(UmlElementBase source,
                                                   int cxnType,
                                                   int direction,
                                                   ArisTypeInfo[] typeInfo) {

       if((source instanceof UmlConnectableDef) && shouldRefresh(cxnType, direction)) {

          loadIncompleteElements((UmlConnectableDef)source);
       }

        Iterator it = null;
        UmlCxnDefBase cxn;

        // The type infos are tried in array order, and the first one that yields a reorg-flagged
        // endpoint wins.
        for(int i=0; i<typeInfo.length; i++) {

                 ArrayList relations = loadRelationShips(source, cxnType, direction, typeInfo[i]);

                 it = relations.iterator();

                 if(it.hasNext()) {

                      cxn = (UmlCxnDefBase)(it.next());

                      if(direction == RELATION_DIRECTION_IN) {

                            if(typeInfo[i].getSubType() != 0) {

                                 // A subtype conflict only skips this type info. The search goes
                                 // on with the next one.
                                 if(! setSubType(typeInfo[i].getSubType(), cxn.getConnectableSource()) )
                                      continue; // Fehler - wir suchen weiter
                             }

                             UmlConnectableDef responsable = cxn.getConnectableSource();

                             // setSubType may already have set the endpoint's subtype, even when
                             // it is not returned here.
                             if(responsable.hasReorgFlags()) {

                                  return responsable;
                             }
                      }

                      if(direction == RELATION_DIRECTION_OUT) {

                           if(typeInfo[i].getSubType() != 0) {

                                 if(! setSubType(typeInfo[i].getSubType(), cxn.getConnectableTarget()))
                                     continue; // Fehler - Wir suchen weiter
                           }

                           UmlConnectableDef responsable = cxn.getConnectableTarget();

                           if(responsable.hasReorgFlags()) {

                               return responsable;
                           }
                      }

                      ADebug.println("UmlArisStructureHelper::loadSingleObject: ung\u00fcltige Kantenrichtung!");
                 }
        }
       return null;  // nix da
   }

    /**
     * Liefert Kantenelement für Navigation über mehrere Kanten.
     *
     * @param source          Ausgangspunkt für Navigation.
     * @param cxnType         Typ der Kante über die navigiert werden soll.
     * @param direction       Navigationsrichtung.
     * @param typeInfo        Typinfo-Objekte für das Zielobjekt.
     * @return                Gefundene Kante oder null.
     */
    static public UmlElementBase loadSingleRelationship(UmlElementBase source,
                                                   int cxnType,
                                                   int direction,
                                                   ArisTypeInfo[] typeInfo) {

       if((source instanceof UmlConnectableDef) && shouldRefresh(cxnType, direction)) {

          loadIncompleteElements((UmlConnectableDef)source);
       }

        Iterator it = null;
        UmlCxnDefBase cxn;

        for(int i=0; i<typeInfo.length; i++) {

                 ArrayList relations = loadRelationShips(source, cxnType, direction, typeInfo[i]);

                 it = relations.iterator();

                 if(it.hasNext()) {

                      cxn = (UmlCxnDefBase)(it.next());

                      // Returns the edge itself rather than its endpoint, and no subtype is set on
                      // either.
                      if(cxn.hasReorgFlags()) {

                         return cxn;
                      }

                 }
        }
       return null;  // nix da
   }

  //------------------------------------------------------------------------

    /**
     * Liefert ein ArrayList aller UMLBeziehungen vom angebenen Typ.
     * <p>
     * Bezogen auf allgemeine Beziehungen. Wird nur intern benutzt.
     * Achtung!!! dynamisches Nachladen fehlt zur Zeit !!!
     *
     * @param  elementBase Ausgangspunkt für die Beziehungssuche
     *
     * @param  cxnType Typ der Kante
     *
     * @param  direction aus: objekt1 -- eingehend--> objekt2, wenn outgoing:
     *                 objekt2 --eingehend--> objekt1, wenn incoming!
     *
     * @return ArrayList mit den gefundenen Beziehungen, Liste bei Problemen leer
     */

   static ArrayList loadRelationShips(UmlElementBase elementBase,
                                      int cxnType,
                                      int direction){

      // Unlike the other overloads, no reloading happens here. Callers run loadIncompleteElements
      // before calling.
      ArrayList<UmlCxnDefBase> rships = new ArrayList<UmlCxnDefBase>(20);

      if(! (elementBase instanceof UmlConnectableDef)) {
            ADebug.println("UmlArisModelElementFactory::loadRelationShips1: falscher Typ Parameter elementBase!");
            return rships;
      }

      UmlConnectableDef source = (UmlConnectableDef)elementBase;

      UmlCxnDefBase[] allRelations = null;

      // RELATION_DIRECTION_ALL and unknown values select no edges, so the result is empty.
      switch(direction) {

        case RELATION_DIRECTION_IN: allRelations = source.getInCxnBaseDefs();
                       break;

        case RELATION_DIRECTION_OUT: allRelations = source.getOutCxnBaseDefs();
                       break;
        default: allRelations = new UmlCxnDefBase[0];
      }

      for(int i=0; i < allRelations.length; i++) {

              // Edges without reorg flags and reflexive edges of types 456 and 424 are never
              // returned.
              if(   allRelations[i].getTypeNum() == cxnType
                 && allRelations[i].hasReorgFlags() ) {

                  if(! isSpecialEndForPresentations(allRelations[i])) rships.add(allRelations[i]);
              }
      }
      return rships;  // entweder leer oder real gefüllt
   }


 /**
   * Liefert ein ArrayList aller UMLBeziehungen vom angebenen Typ.
   * <p>
   * Bezieht sich auf allgemeine Beziehungen.
   *
   * @param  elementBase Ausgangspunkt für die Beziehungssuche
   *
   * @param  cxnType Typ der Kante
   *
   * @param  direction aus: objekt1 -- eingehend--> objekt2, wenn outgoing:
   *                 objekt2 --eingehend--> objekt1, wenn incoming!
   *
   * @param  connectables Typnummern der zulässigen Endobjekte; null lässt alle zu.
   *
   * @return ArrayList mit den gefundenen Beziehungen, Liste bei Problemen leer
   */

   static public ArrayList loadRelationShips(UmlElementBase elementBase,
                                             int cxnType,
                                             int direction,
                                             HashSet connectables){

    if((elementBase instanceof UmlConnectableDef) && shouldRefresh(cxnType, direction)) {

         loadIncompleteElements((UmlConnectableDef)elementBase);
     }

      ArrayList<UmlCxnDefBase> rships = new ArrayList<UmlCxnDefBase>(20);

      if(! (elementBase instanceof UmlConnectableDef)) {
            ADebug.println("UmlArisModelElementFactory::loadRelationShips2: falscher Typ Parameter elementBase!");
            return rships;
      }

      UmlConnectableDef source = (UmlConnectableDef)elementBase;

      UmlCxnDefBase[] allRelations = null;

      switch(direction) {

        case RELATION_DIRECTION_IN: allRelations = source.getInCxnBaseDefs();
                       break;

        case RELATION_DIRECTION_OUT: allRelations = source.getOutCxnBaseDefs();
                       break;
        default: allRelations = new UmlCxnDefBase[0];
      }

      for(int i=0; i < allRelations.length; i++) {

          if(allRelations[i].getTypeNum() == cxnType) {

               int typeNum = 0;     // TypeNum des Endobjektes

               switch(direction) {

                  case RELATION_DIRECTION_IN:
                          typeNum = allRelations[i].getConnectableSource().getTypeNum();
                          break;

                  case RELATION_DIRECTION_OUT:
                          typeNum = allRelations[i].getConnectableTarget().getTypeNum();
                          break;
                  default: allRelations = new UmlCxnDefBase[0];
               }

              if(allRelations[i].hasReorgFlags() && !isSpecialEndForPresentations(allRelations[i])) {

                 // A null set accepts every endpoint type.
                 if(connectables == null) {

                       rships.add(allRelations[i]);
                 }
                 else {

                     // The set is probed with AIntegerFactory.create(typeNum), so it must hold
                     // entries equal to such values.
                     if(connectables.contains(AIntegerFactory.create(typeNum))) {
                           rships.add(allRelations[i]);
                     }
                 }
              }
          }
      }
      return rships;  // entweder leer oder real gefüllt
   }




 /**
   * Liefert ein ArrayList aller UMLBeziehungen vom angebenen Typ.
   * <p>
   * Bezogen auf allgemeine Beziehungen.
   *
   * @param  elementBase Ausgangspunkt für die Beziehungssuche
   *
   * @param  cxnType Typ der Kante
   *
   * @param  direction aus: objekt1 -- eingehend--> objekt2, wenn outgoing:
   *                 objekt2 --eingehend--> objekt1, wenn incoming!
   *
   * @param  typeInfo Typinfo-Objekte für das Zielobjekt. Erlaubt die zusätzliche Einschränkung auf einen Subtyp.
   *
   * @return ArrayList mit den gefundenen Beziehungen, Liste bei Problemen leer
   */

   static public ArrayList loadRelationShips(UmlElementBase elementBase,
                                             int cxnType,
                                             int direction,
                                             ArisTypeInfo typeInfo){

      if((elementBase instanceof UmlConnectableDef) && shouldRefresh(cxnType, direction)) {

         loadIncompleteElements((UmlConnectableDef)elementBase);
      }

      ArrayList<UmlCxnDefBase> rships = new ArrayList<UmlCxnDefBase>(20);

      if(! (elementBase instanceof UmlConnectableDef)) {
            ADebug.println("UmlArisModelElementFactory::loadRelationShips3: falscher Typ Parameter elementBase!");
            return rships;
      }

      UmlConnectableDef source = (UmlConnectableDef)elementBase;
      UmlCxnDefBase[] allRelations = null;

      switch(direction) {

        case RELATION_DIRECTION_IN: allRelations = source.getInCxnBaseDefs();
                       break;

        case RELATION_DIRECTION_OUT: allRelations = source.getOutCxnBaseDefs();
                       break;
        default: allRelations = new UmlCxnDefBase[0];
      }

      for(int i=0; i < allRelations.length; i++) {

          if( (allRelations[i].getTypeNum() == cxnType) && allRelations[i].hasReorgFlags()) {

               int typeNum = 0;     // TypeNum des Endobjektes

               UmlConnectableDef elementProspect = null;

               switch(direction) {

                  case RELATION_DIRECTION_IN:
                          elementProspect = allRelations[i].getConnectableSource();
                          break;

                  case RELATION_DIRECTION_OUT:
                          elementProspect = allRelations[i].getConnectableTarget();
                          break;
                  default:
               }

               typeNum = elementProspect.getTypeNum();

              if(allRelations[i].hasReorgFlags() && !isSpecialEndForPresentations(allRelations[i])) {

                 if(typeInfo == null) {

                       rships.add(allRelations[i]);
                 }
                 else {

                      if(typeNum == typeInfo.getItemTypeNum()) {

                                 // A subtype of 0 in typeInfo matches every object of the item
                                 // type.
                                 if(typeInfo.getSubType() == 0) {
                                          rships.add(allRelations[i]);
                                 }
                                 else {

                                         int subTypeNum = 0;

                                         // Endpoints that are not a UmlObjDef count as subtype 0
                                         // and are therefore accepted.
                                         if(elementProspect instanceof UmlObjDef) {
                                           subTypeNum = ((UmlObjDef)elementProspect).getSubTypeNum();
                                         }

                                         // An endpoint whose subtype is not set yet is accepted.
                                         // setSubType may later give it the requested subtype.
                                         if(subTypeNum == 0) {
                                               rships.add(allRelations[i]);
                                         }
                                         else {
                                              if(subTypeNum == typeInfo.getSubType()){
                                                      rships.add(allRelations[i]);
                                              }
                                         }
                                 }
                       }
                 }
              }
          }
      }
      return rships;  // entweder leer oder real gefüllt
   }



  /**
    * Liefert ein ArrayList aller Objekte am Ende der UMLBeziehungen vom angebenen Typ.
    * <p>
    * Bezogen auf allgemeine Beziehungen.
    * Liefert die Objekte am Beziehungsende!!!!.
    *
    * @param  elementBase Ausgangspunkt für die Beziehungssuche
    *
    * @param  typeNum Typ der Kante
    *
    * @param  direction aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    * @param  connectables Typnummern der zulässigen Endobjekte.
    *
    * @return ArrayList mit den gefundenen Objekten, Liste bei Problemen leer
    */

     public static ArrayList loadObjects(UmlElementBase elementBase,
                                             int typeNum,
                                             int direction,
                                             HashSet connectables){

      if((elementBase instanceof UmlConnectableDef) && shouldRefresh(typeNum, direction)) {

         loadIncompleteElements((UmlConnectableDef)elementBase);
      }

      ArrayList<UmlConnectableDef> rships = new ArrayList<UmlConnectableDef>(20);

      if(! (elementBase instanceof UmlConnectableDef)) {
            ADebug.println("UmlArisModelElementFactory::loadObjects: falscher Typ Parameter elementBase!");
            return rships;
      }

    UmlConnectableDef source = (UmlConnectableDef)elementBase;

    UmlCxnDefBase[] allRelations = null;

    switch(direction) {

     case RELATION_DIRECTION_IN: allRelations = source.getInCxnBaseDefs();
                    break;

     case RELATION_DIRECTION_OUT: allRelations = source.getOutCxnBaseDefs();
                    break;
     default: allRelations = new UmlCxnDefBase[0];
    }


    for(int i=0; i < allRelations.length; i++) {

            if((allRelations[i].getTypeNum() == typeNum) && allRelations[i].hasReorgFlags()) {

              UmlConnectableDef responsableObject = null;

              // Anything other than IN takes the target. RELATION_DIRECTION_ALL has already given
              // an empty edge list at this point.
              if(direction == RELATION_DIRECTION_IN)
                    responsableObject = allRelations[i].getConnectableSource();
              else
                    responsableObject = allRelations[i].getConnectableTarget();

              // connectables must not be null here. Both the edge and the endpoint need reorg
              // flags.
              if(connectables.contains(AIntegerFactory.create(responsableObject.getTypeNum()))
                 && responsableObject.hasReorgFlags()) {

                      rships.add(responsableObject);
              }
            }
    }
    return rships;  // entweder leer oder real gefüllt
   }


   /**
    * Liefert ein ArrayList aller Objekte am Ende der UMLBeziehungen vom angebenen Typ.
    * <p>
    * Bezogen auf allgemeine Beziehungen.
    * Liefert die Objekte am Beziehungsende!!!!.
    *
    * @param  elementBase Ausgangspunkt für die Beziehungssuche
    *
    * @param  typeNum Typ der Kante
    *
    * @param  direction aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    * @param  typeInfo Typinfo-Objekte für das Zielobjekt. Erlaubt die zusätzliche Einschränkung auf einen Subtyp.
    *
    * @return ArrayList mit den gefundenen Objekten, Liste bei Problemen leer
    */

     public static ArrayList loadObjects(UmlElementBase elementBase,
                                             int typeNum,
                                             int direction,
                                             ArisTypeInfo[] typeInfo){

      if((elementBase instanceof UmlConnectableDef) && shouldRefresh(typeNum, direction)) {

         loadIncompleteElements((UmlConnectableDef)elementBase);
      }

      ArrayList<UmlConnectableDef> rships = new ArrayList<UmlConnectableDef>(20);

      if(! (elementBase instanceof UmlConnectableDef)) {
         ADebug.println("UmlArisModelElementFactory::loadObjects: falscher Typ Parameter elementBase!");
         return rships;
      }

      // Results for all type infos are appended in array order. An endpoint matched by more than
      // one type info appears once for each.
      for(int u=0; u < typeInfo.length; u++) {

             ArrayList representerList = loadRelationShips(elementBase, typeNum, direction, typeInfo[u]);

             Iterator it = representerList.iterator();

             UmlCxnDefBase cxnDefBase;

             while(it.hasNext()) {

                  cxnDefBase = (UmlCxnDefBase)it.next();

                  if(direction == RELATION_DIRECTION_IN) {

                        if(typeInfo[u].getSubType() != 0) {

                           if(! setSubType(typeInfo[u].getSubType(), cxnDefBase.getConnectableSource()))
                              continue; // Fehler - Wir suchen weiter
                        }

                        if(cxnDefBase.getConnectableSource().hasReorgFlags())
                             rships.add(cxnDefBase.getConnectableSource());
                  }

                  if(direction == RELATION_DIRECTION_OUT) {

                        if(typeInfo[u].getSubType() != 0) {

                           if(! setSubType(typeInfo[u].getSubType(), cxnDefBase.getConnectableTarget()))
                              continue; // Fehler - Wir suchen weiter
                        }

                        if(cxnDefBase.getConnectableTarget().hasReorgFlags())
                             rships.add(cxnDefBase.getConnectableTarget());
                  }
               }
        }

    return rships;  // entweder leer oder real gefüllt
   }



  /**
    * Liefert ein ArrayList aller UMLBeziehungsknoten vom aktuellen angebenen Typ.
    * <p>
    * Bezogen auf Beziehungsknoten. Liefert die Objekte am anderen Ende der Kanten.
    *
    * @param  elementBase Ausgangspunkt für die Beziehungssuche
    *
    * @param  typeNum Typ der Kante
    *
    * @param  direction aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    * @return Liste mit den gefundenen Objekten, Liste bei Problemen leer
    */

   public static List loadObjects(UmlElementBase elementBase,
                                       int typeNum,
                                       int direction){

     if(! (elementBase instanceof UmlConnectableDef)) {
            ADebug.println("UmlArisModelElementFactory::loadObjects: falscher Typ Parameter elementBase!");
            // The shared immutable empty list is returned here, so callers must not add to the
            // result.
            return Collections.EMPTY_LIST;
      }

     if(shouldRefresh(typeNum, direction)) {

        loadIncompleteElements((UmlConnectableDef)elementBase);
     }

     ArrayList<UmlConnectableDef> rships = new ArrayList<UmlConnectableDef>(20);

     ArrayList allRelations = loadRelationShips(elementBase, typeNum, direction);

     Iterator it = allRelations.iterator();

     UmlCxnDefBase cxnDefBase;
     UmlConnectableDef responsableObject;

     while(it.hasNext()) {

        cxnDefBase = (UmlCxnDefBase)(it.next());

        // Endpoints keep the order of the edge list, which is the stored order of the element, not
        // the order-number order.
        if(direction == RELATION_DIRECTION_IN)
             responsableObject = cxnDefBase.getConnectableSource();
        else
             responsableObject = cxnDefBase.getConnectableTarget();

        if(responsableObject.hasReorgFlags())
                  rships.add(responsableObject);
     }

     return rships;  // entweder leer oder real gefüllt
   }


  /**
    * Liefert ein ArrayList aller UMLBeziehungsknoten vom aktuellen angebenen Typ.
    * <p>
    * Bezogen auf Beziehungsknoten.
    *
    * @param  elementBase Ausgangspunkt für die Beziehungssuche
    *
    * @param  typeInfo Typinfo-Objekte für das Zielobjekt.
    *
    * @param  cxnCxnType Typ des Beziehungsobjektes
    *
    * @param  direction aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    * @param orderedList
    *             true = Liste der Kanten, false = Liste der Objekte am anderen Kantenende
    *
    * @return Liste mit den gefundenen Kanten oder Objekten, Liste bei Problemen leer
    */
   static public List loadAssociatedElements(UmlElementBase elementBase,
                                           ArisTypeInfo[] typeInfo,
                                           int cxnCxnType,
                                           int direction,
                                           boolean orderedList){

      List elementsNavigatedOverConnections = new ArrayList(20);


      // Edges for all type infos are joined before sorting, so one numbering 0..n-1 spans all of
      // them.
      for(int u=0; u<typeInfo.length; u++) {

             List connections = getConnections(elementBase, typeInfo[u], cxnCxnType, direction, orderedList);
             elementsNavigatedOverConnections.addAll(connections);
      }

       // Reading also writes: sorting corrects attribute 1618 on the edges.
       sortAndCorrectOrderNums(elementsNavigatedOverConnections);

       // true returns the edges. false returns their endpoints in the same sorted order.
       if(orderedList) return elementsNavigatedOverConnections;

       return getAssociatedElements(elementsNavigatedOverConnections, direction);
   }

  /**
    * Liefert ein ArrayList aller UMLBeziehungsknoten vom aktuellen angebenen Typ.
    * <p>
    * Bezogen auf Beziehungsknoten.
    *
    * @param  elementBase Ausgangspunkt für die Beziehungssuche
    *
    * @param  typeInfo Typinfo-Objekte für das Zielobjekt.
    *
    * @param  cxnCxnType Typ des Beziehungsobjektes
    *
    * @param  direction aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    *
    * @param orderedList
    *             true = Liste der Kanten, false = Liste der Objekte am anderen Kantenende
    *
    * @return Liste mit den gefundenen Kanten oder Objekten, Liste bei Problemen leer
    */
     static public List loadAssociatedElements(UmlElementBase elementBase,
                                           ArisTypeInfo typeInfo,
                                           int cxnCxnType,
                                           int direction,
                                           boolean orderedList){

       List elementsNavigatedOverConnections = getConnections(elementBase, typeInfo, cxnCxnType, direction, orderedList);

       // Sorting corrects attribute 1618 here as well, so reading writes order numbers.
       sortAndCorrectOrderNums(elementsNavigatedOverConnections);

       if(orderedList) return elementsNavigatedOverConnections;

       return getAssociatedElements(elementsNavigatedOverConnections, direction);
   }


   /**
    * Liest die Kantenlisten und setzt bei Bedarf den Subtyp der erreichbaren Elemente.
    *
    * @param      elementBase   Ausgangspunkt für die Navigation.
    *
    * @param      typeInfo      Typinfo-Objekte für das Zielobjekt.
    *
    * @param      cxnCxnType Typ des Beziehungsobjektes
    *
    * @param      direction     Orientierung auf Beziehungsendpunkt / - objekt.
    *
    * @param      orderedList   true: Subtyp wird an der Kante gesetzt, false: am Objekt am anderen Kantenende.
    *
    * @return Liste der Kanten.
    *
    * @see                       #isSpecialEndForPresentations
    *
    */
   static private List getConnections(UmlElementBase elementBase,
                                      ArisTypeInfo typeInfo,
   								                    int cxnCxnType,
                                      int direction,
                                      boolean orderedList) {

       if((elementBase instanceof UmlConnectableDef) && shouldRefresh(cxnCxnType, direction)) {

         loadIncompleteElements((UmlConnectableDef)elementBase);
       }

      ArrayList allRepresenterCollections = loadRelationShips(elementBase, cxnCxnType, direction, typeInfo);

      // The capacity matches the input, since at most every edge is kept.
      ArrayList<UmlCxnDefBase> derivedConnections = new ArrayList<UmlCxnDefBase>(allRepresenterCollections.size());

      Iterator it = allRepresenterCollections.iterator();

      UmlCxnDefBase cxnDefBase;
      UmlConnectableDef responsableObject;

      while(it.hasNext()) {

          cxnDefBase = (UmlCxnDefBase)it.next();

          if(! isSpecialEndForPresentations(cxnDefBase)) {

                responsableObject = null;

                // With orderedList the subtype goes to the edge itself, otherwise to the endpoint.
                // The list returned always holds edges.
                if(! orderedList) {

                    if(direction == RELATION_DIRECTION_IN)
                          responsableObject = cxnDefBase.getConnectableSource();
                    else if(direction == RELATION_DIRECTION_OUT)
                          responsableObject = cxnDefBase.getConnectableTarget();

                } else
                    responsableObject = cxnDefBase;

                // The result of setSubType is ignored here. Edges with a conflicting subtype were
                // already dropped by loadRelationShips.
                if(typeInfo != null && typeInfo.getSubType() != 0)
                      setSubType(typeInfo.getSubType(), responsableObject);

                derivedConnections.add(cxnDefBase);
           }
     }

    return derivedConnections;  // entweder leer oder real gefüllt
  }


   /**
    * Ordnet die Kantenliste entsprechen den Sortierzahlen.
    * <p>
    * Liest die Sortierzahlen und korrigiert unmögliche Nummerierungen der Kanten.
    * Kanten mit gültiger, eindeutiger Sortierzahl kommen zuerst, lückenlos von 0 an,
    * die übrigen werden hinten angehängt und neu nummeriert.
    * Liste wird sortiert zurückgegeben.
    *
    * @param connections  Liste aller UmlCxnDefBases.
    */
     static private void sortAndCorrectOrderNums(List connections){

        // The list is rebuilt in place, so callers see the reordered list. Edges with a usable,
        // unique order number keep their relative order. Every other edge follows in the order it
        // was met.
        ArrayList  outOfRango = new ArrayList(20);

        // Slot array sized to the list, so an order number counts as usable only when it lies in
        // 0..size-1. With an empty list the array is empty and nothing is written.
        UmlCxnDefBase[] normalCxns = new UmlCxnDefBase[connections.size()];

        Iterator it = connections.iterator();
        UmlCxnDefBase cxnDefBase;

        while(it.hasNext()) {

              cxnDefBase = (UmlCxnDefBase)it.next();

              UmlAttrDef orderNum = cxnDefBase.getLongAttr(1618);

              if(orderNum != null) {

                   int index = orderNum.getLongAttrValue();

                   // Example with four edges: A=1, B=1, C=7, D without attribute. A takes slot 1.
                   // B is a duplicate, C is out of range and D has no number, so all three are set
                   // aside in that order.
                   if((index >= 0) && (index <= connections.size() - 1)) {  //  Index korrekt - Kante positionieren

                            // The first edge seen with a given number keeps the slot. Later edges
                            // with the same number are renumbered at the end.
                            if(normalCxns[index] == null) {    //  erste Kante mit diesem Index

                                normalCxns[index] = cxnDefBase;

                            } else   {

                                  outOfRango.add(cxnDefBase);  // Sortierzahl fragwürdig

                            }
                   } else {

                       outOfRango.add(cxnDefBase);  // Sortierzahl fragwürdig

                    }
             } else   {

                   outOfRango.add(cxnDefBase);  // Sortierzahl fragwürdig
             }
       }

       // Settings korrigieren
       connections.clear();

       // Gaps in the slot array are closed, so the kept edges are renumbered 0, 1, 2, ... In the
       // example A moves from 1 to 0, and then B, C and D get 1, 2 and 3.
       for(int u = 0; u < normalCxns.length; u++)  {

               if(normalCxns[u] != null) {

                    // An edge reaches a slot only if it had attribute 1618, so the read here
                    // cannot see a missing attribute. The value is written only when it changes.
                    if(normalCxns[u].getLongAttr(1618).getLongAttrValue() != connections.size()) {

                            normalCxns[u].setLongAttrValue(1618, connections.size());
                    }

                    connections.add(normalCxns[u]);
                }

        }

       // The set-aside edges are always rewritten and numbered after the last kept edge.
       Iterator it2 = outOfRango.iterator();
       while(it2.hasNext()) {

         cxnDefBase = (UmlCxnDefBase)(it2.next());
         cxnDefBase.setLongAttrValue(1618, connections.size());
         connections.add(cxnDefBase);
       }
    }


   /**
    * Liest das Element aus der Kantenliste heraus, der der Modellknoten entspricht.
    *
    * @param connections    Liste von Kanten vom selben Typ.
    *
    * @param direction      Orientierung auf Beziehungsendpunkt / - objekt.
    *
    */
    static private List getAssociatedElements(List connections, int direction){

         List derivedElements = new ArrayList(connections.size());

         Iterator it = connections.iterator();
         while(it.hasNext()) {

               UmlCxnDefBase cxnDefBase = (UmlCxnDefBase)(it.next());

               // RELATION_DIRECTION_ALL adds nothing, so the result is empty.
               if(direction == RELATION_DIRECTION_IN)
                       derivedElements.add(cxnDefBase.getConnectableSource());
               else if(direction == RELATION_DIRECTION_OUT)
                        derivedElements.add(cxnDefBase.getConnectableTarget());
         }
         return derivedElements;
    }


  /**
    * Fügt eine Beziehung über Beziehungsobjekte hinzu oder kopiert die Lage in ein vorhandenes Beziehungsobjekt.
    * <p>
    * Die Methode beschäftigt sich nur mit den Beziehungsobjekten. Es erfolgt keine Initialisierung des Zielobjektes!
    *
    * @param   sourceModel   Modelobjekt, das die Beziehung erzeugen will.
    *
    * @param      targetModel   Modelobjekt, das die Beziehung zum erzeugten Zielobjekt untehält!
    *
    * @param      cxnType       ArisTypeNum der Kantenklasse.
    *
    * @param      direction     Richtung der Kante.
    *
    * @param      cxnOnly       true: liegt schon eine existierene Beziehung in der Lage vor, false: es gibt noch keine Beziehung und sie soll hiermit erzeugt werden!
    */
   static public void addAssociatedElement(UmlElementBase sourceModel, UmlElementBase targetModel, int cxnType, int direction, boolean cxnOnly){

       if(! (sourceModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::addAssociatedElement: base mu\u00df ein Connectable sein!");
            return;
       }

       if(! (targetModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::addAssociatedElement: associatedElement mu\u00df ein Connectable sein!");
            return;
       }

       UmlCxnDefBase newCxnDefBase = null;

       // Holds the type of the newly connected endpoint. It stays 0 when cxnOnly is set, and then
       // it is not used.
       int addedConnectable = 0;

       if(! cxnOnly)  {

           if(direction == RELATION_DIRECTION_IN) {

                newCxnDefBase = UmlCxnDefBase.create((UmlConnectableDef)targetModel, (UmlConnectableDef)sourceModel, cxnType);

                if(newCxnDefBase == null) return;
                addedConnectable = newCxnDefBase.getConnectableSource().getTypeNum();
           }

           if(direction == RELATION_DIRECTION_OUT) {

                newCxnDefBase = UmlCxnDefBase.create((UmlConnectableDef)sourceModel, (UmlConnectableDef)targetModel, cxnType);

                if(newCxnDefBase == null) return;
                addedConnectable = newCxnDefBase.getConnectableTarget().getTypeNum();
           }

           // Must come before the count below, which only sees reorg-flagged edges. Otherwise the
           // new edge would not be counted and would get the same number as the last existing
           // edge.
           newCxnDefBase.addReorgFlags();
       }

       UmlCxnDefBase[] allRelations = null;

       int featuresFound = 0;

       switch(direction) {

          case RELATION_DIRECTION_IN:
                                allRelations = ((UmlConnectableDef)sourceModel).getInCxnBaseDefs();
                               break;
          case RELATION_DIRECTION_OUT:
                                allRelations = ((UmlConnectableDef)sourceModel).getOutCxnBaseDefs();
                               break;
          default: ADebug.println("UmlArisStructureHelper::addAssociatedElement: Weder IN noch OUT!");
                               return;
       }

       // The count includes the new edge. Without cxnOnly, only edges whose endpoint has the same
       // type as the added one are counted.
       for(int i=0; i < allRelations.length; i++)  {

            if( (! isSpecialEndForPresentations(allRelations[i]))
                 && (allRelations[i].getTypeNum() == cxnType)
                 && allRelations[i].hasReorgFlags()) {

                    if(! cxnOnly)  {

                         if(direction == RELATION_DIRECTION_IN) {

                            if(allRelations[i].getConnectableSource().getTypeNum() == addedConnectable)
                               featuresFound++;

                         } else if(allRelations[i].getConnectableTarget().getTypeNum() == addedConnectable)
                                     featuresFound++;

                      } else
                              featuresFound++;
         }
      }

      if(featuresFound < 1) {

                 ADebug.println("UmlArisStructureHelper::addAssociatedElement: keine Kanten gefunden nach Einf\u00fcgen!");
                 return;
      }

      // featuresFound - 1 puts the edge last. For example, 3 existing edges plus the new one give
      // order number 3. With cxnOnly, targetModel must be a UmlAttrDefObject, because it receives
      // the number directly.
      if(! cxnOnly) newCxnDefBase.setLongAttrValue(1618, featuresFound - 1);
      else
          ((UmlAttrDefObject)targetModel).setLongAttrValue(1618, featuresFound - 1);
    }

   /**
    * Löscht Sausleitungskante und restauriert hinterher die bestehende Anordnung.
    * <p>
    * Es handelt sich um einen allgemeinen Fall.
    *
    * @param      sourceModel   Element, aus dem heraus geleitet wird.
    *
    * @param      targetModel   Element, auf das herausgeleitet wird.
    *
    * @param      cxnType       Typ der Kante.
    *
    * @param      direction     Richtung aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    */
   static public void removeAssociatedElement(UmlElementBase sourceModel, UmlElementBase targetModel, int cxnType, int direction){

       if(! (sourceModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::removeAssociatedElement: base mu\u00df ein Connectable sein!");
            return;
       }

       if(! (targetModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::removeAssociatedElement: associatedElement mu\u00df ein Connectable sein!");
            return;
       }

       UmlCxnDefBase[] allRelations = null;
       UmlCxnDefBase cxn;

       switch(direction) {

          case RELATION_DIRECTION_IN:
                                allRelations = ((UmlConnectableDef)sourceModel).getInCxnBaseDefs();
                               break;
          case RELATION_DIRECTION_OUT:
                                allRelations = ((UmlConnectableDef)sourceModel).getOutCxnBaseDefs();
                               break;
          default: ADebug.println("UmlArisStructureHelper::removeAssociatedElement: Weder IN noch OUT!");
                               return;
       }

       UmlCxnDefBase destination = null;
       ArrayList allCxns = new ArrayList(20);
       // Only edges whose endpoint has the same type as targetModel are renumbered. Numbering is
       // kept per endpoint type.
       int removeduuid = ((UmlConnectableDef)targetModel).getTypeNum();

       for(int i=0; i < allRelations.length; i++)  {

               if( (! isSpecialEndForPresentations(allRelations[i]))
                      && (allRelations[i].getTypeNum() == cxnType)
                      && allRelations[i].hasReorgFlags()) {

                      UmlConnectableDef endpoint = null;

                     if(direction == RELATION_DIRECTION_IN)

                           endpoint = allRelations[i].getConnectableSource();

                     else if(direction == RELATION_DIRECTION_OUT) {

                              endpoint = allRelations[i].getConnectableTarget();

                     } else {
                             ADebug.println("UmlArisStructureHelper::removeAssociatedElement: Weder IN noch OUT!");
                             return;
                     }

                     // targetModel's own edge is held apart. All other edges of that endpoint type
                     // are collected for renumbering.
                     if(endpoint.getTypeNum() == removeduuid) {

                          if(endpoint.equals(targetModel)) {

                                destination = allRelations[i];

                          } else
                                 allCxns.add(allRelations[i]);  // Alle anderen merken
                      }
                }
        }

        if(destination == null) {
            // TODO  Freisetzung hier einbauen
            ADebug.println("UmlArisModelElementFactory::removeAssociatedElement: Feature nicht gefunden!");
            return;
        }

        UmlAttrDef orderNum = destination.getLongAttr(1618);
        // Reorg flags are removed before the null check, so the edge leaves navigation even when
        // it had no order number. In that case no other edge is renumbered.
        destination.removeReorgFlags();

        if(orderNum == null) {
            // TODO   Freisetzung hier einbauen!!!!!!!!
            ADebug.println("UmlArisModelElementFactory::removeAssociatedElement: Ordernum war nicht gepflegt!");

            return;
        }

        // Edges after the removed one move down by one to close the gap. For example, removing 1
        // from 0..3 turns 2 and 3 into 1 and 2.
        int badOne = orderNum.getLongAttrValue();

        Iterator it = allCxns.iterator();

        while(it.hasNext()) {

                cxn = (UmlCxnDefBase)(it.next());

                // Every collected edge must carry attribute 1618, because it is read without a
                // null check.
                int index = cxn.getLongAttr(1618).getLongAttrValue();

                if(badOne < index) cxn.setLongAttrValue(1618, index - 1);
        }
    }


   /**
    * Löscht Sausleitungskante und restauriert hinterher die bestehende Anordnung.
    * <p>
    * Es wird nur die Beziehung weggeworfen, das Endobjekt selbst bleibt erhalten!
    *
    * @param      sourceModel          Element, aus dem heraus geleitet wird.
    *
    * @param      associatedCxnModel   Kante, die entfernt werden soll.
    *
    * @param      cxnType              Typ der Kante.
    *
    * @param      direction            Richtung aus: objekt1 -- IN --> objekt2, wenn outgoing:
    *                 objekt2 --IN --> objekt1, wenn incoming!
    *
    */
   static public void removeAssociatedCxn(UmlElementBase sourceModel, UmlElementBase associatedCxnModel, int cxnType, int direction){

       if(! (sourceModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::removeAssociatedCxn: base mu\u00df ein Connectable sein!");
            return;
       }

       // The edge itself is passed here. It passes this check because a UmlCxnDefBase is
       // assignable to UmlConnectableDef.
       if(! (associatedCxnModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::removeAssociatedCxn: associatedElement mu\u00df ein Connectable sein!");
            return;
       }


       UmlCxnDefBase[] allRelations = null;
       UmlCxnDefBase cxn;


       switch(direction) {

          case RELATION_DIRECTION_IN:
                                allRelations = ((UmlConnectableDef)sourceModel).getInCxnBaseDefs();
                               break;
          case RELATION_DIRECTION_OUT:
                                allRelations = ((UmlConnectableDef)sourceModel).getOutCxnBaseDefs();
                               break;
          default: ADebug.println("UmlArisStructureHelper::removeAssociatedCxn: Weder IN noch OUT!");
                               return;
       }

       ArrayList allCxns = new ArrayList(20);

       for(int i=0; i < allRelations.length; i++)  {

               if( (! isSpecialEndForPresentations(allRelations[i]))
                      && (allRelations[i].getTypeNum() == cxnType)
                      && allRelations[i].hasReorgFlags()) {

                         // Unlike removeAssociatedElement, every reorg-flagged edge of the type is
                         // renumbered, whatever the type of its endpoint.
                         if(allRelations[i].equals(associatedCxnModel) == false) {
                            allCxns.add(allRelations[i]);  // Alle anderen merken
                         }
                }
        }


        // Flags are removed even when no number exists. The edge is then gone from navigation
        // without any renumbering.
        UmlAttrDef orderNum = ((UmlConnectableDef)associatedCxnModel).getLongAttr(1618);
        ((UmlConnectableDef)associatedCxnModel).removeReorgFlags();

        if(orderNum == null) {
             ADebug.println("UmlArisModelElementFactory::removeAssociatedCxn: Ordernum war nicht gepflegt!");
             return;
        }

        int badOne = orderNum.getLongAttrValue();

        Iterator it = allCxns.iterator();

        while(it.hasNext()) {

                cxn = (UmlCxnDefBase)(it.next());

                // Same gap closing as in removeAssociatedElement, and each remaining edge must
                // carry attribute 1618.
                int index = cxn.getLongAttr(1618).getLongAttrValue();

                if(badOne < index) cxn.setLongAttrValue(1618, index - 1);
        }
    }


   /**
    * Fügt Kante hinzu
    * <p>
    * Beziehung eintragen, Beziehung neuer Typen mit vorgegebener Richtung
    *
    * @param      sourceModel   Ausgangspunkt der Beziehung.
    *
    * @param      targetModel   Ende der Beziehung. targetModel == null löscht die vorhandenen ausgehenden Kanten dieses Typs!
    *
    * @param      cxnType       Typ der Kante.
    *
    * @param      addAsReorgItem erzeugt UmlCxnDefBase in Contracte zu normalen Modellkanten mit Reorg-Flags!
    *
    */
   static public void storeRelationShip(UmlElementBase sourceModel, UmlElementBase targetModel, int cxnType, boolean addAsReorgItem){

       if(! (sourceModel instanceof UmlConnectableDef)){
           ADebug.println("UmlArisStructureHelper::storeRelationShip: sourceBase mu\u00df ein Connectable sein!");
           return;
        }

        if(targetModel != null && (! (targetModel instanceof UmlConnectableDef))){
           ADebug.println("UmlArisStructureHelper::storeRelationShip: targetBase mu\u00df ein Connectable sein!");
           return;
        }

        UmlConnectableDef s = (UmlConnectableDef)sourceModel;

        // Without a target, every outgoing edge of the type is deleted, and only outgoing edges
        // are touched.
        if(targetModel != null) {

              UmlCxnDefBase cxnDefBase = UmlCxnDefBase.create(s, (UmlConnectableDef)targetModel, cxnType);

              // A failed create leaves the model unchanged. Reorg flags are added only on request.
              if(addAsReorgItem && cxnDefBase != null) cxnDefBase.addReorgFlags();

        } else {

             UmlCxnDefBase[] allRelations= s.getOutCxnBaseDefs();

             for(int i=0; i<allRelations.length; i++) {

                   if(allRelations[i].getTypeNum() == cxnType)  {

                       allRelations[i].delete();   // Alle unerwünschten Kanten entfernen
                   }
              }
        }
   }

  /**
    * Speichert die Lage einer Kante relativ zu den anderen bei Edgelisten.
    * <p>
    * Sucht Kante, ihre Zahl und alle umordinierten Kanten und etabliert die neuen Zahlen und die Positionen.
    *
    * @param      sourceModel   Ausgangspunkt der Kante.
    *
    * @param      targetModel   Ende der Kante oder die Kante selbst.
    *
    * @param      pos       Neue Position im Intervall von 0 bis maxPos!
    *
    * @param      cxnType  Typ der Kante!
    *
    * @param      direction  Die Richtung der Listenmitgliedskante.
    */
    static public void storePropertyPosition(UmlElementBase sourceModel, UmlElementBase targetModel, int pos, int cxnType, int direction){

        if(! (sourceModel instanceof UmlConnectableDef)){
              ADebug.println("UmlArisStructureHelper::storePropertyPosition: base mu\u00df ein Connectable sein!");
              return;
        }

        if(! (targetModel instanceof UmlConnectableDef)){
            ADebug.println("UmlArisStructureHelper::storePropertyPosition: propertyBase mu\u00df ein Connectable sein!");
            return;
        }



        UmlCxnDefBase[] allRelations = null;
        UmlCxnDefBase cxn;

        // Any direction other than IN reads the outgoing list here, RELATION_DIRECTION_ALL
        // included. pos is written unchanged, so the caller must keep it within 0..count-1.
        if(direction == RELATION_DIRECTION_IN) allRelations = ((UmlConnectableDef)sourceModel).getInCxnBaseDefs();
        else
              allRelations = ((UmlConnectableDef)sourceModel).getOutCxnBaseDefs();

        UmlCxnDefBase destination = null;
        boolean cxnIsGiven = false;

        // When an edge is passed, every edge of the type is collected, with or without reorg
        // flags. Otherwise only reorg-flagged edges are collected, and the edge is located by its
        // endpoint.
        if(targetModel instanceof UmlCxnDefBase) {

            cxnIsGiven = true;
            destination = (UmlCxnDefBase)targetModel;
        }

        ArrayList allCxns = new ArrayList(20);

        for(int i=0; i < allRelations.length; i++) {

                if( (! isSpecialEndForPresentations(allRelations[i])) && (allRelations[i].getTypeNum() == cxnType)) {   // gefundene Kantentyp

                     if(! cxnIsGiven){

                              if(allRelations[i].hasReorgFlags()) {   // Reorg-Element ausgewählt!!!!!

                                  // For type 420, edges whose endpoint has a different type than
                                  // targetModel are skipped before collecting. Numbering is then
                                  // counted only among endpoints of that type.
                                  UmlConnectableDef endpoint = null;

                                  if(direction == RELATION_DIRECTION_IN)
                                         endpoint = allRelations[i].getConnectableSource();
                                  else
                                         endpoint = allRelations[i].getConnectableTarget();

                                  // Bei Kantentyp 420 nur Endpunkte vom Typ des Zielelements berücksichtigen
                                  if(cxnType == 420)
                                         if(endpoint.getTypeNum() != ((UmlConnectableDef)targetModel).getTypeNum()) continue;

                                  if(endpoint.equals(targetModel)) destination = allRelations[i];

                                  allCxns.add(allRelations[i]);
                              }

                      } else {   // Kante schon gegeben!

                           allCxns.add(allRelations[i]);

                      }
                }
        }

        if(destination == null) {
              ADebug.println("UmlArisModelElementFactory::storePropertyPosition: Feature nicht gefunden!");
              return;
        }

        UmlAttrDef orderNum = destination.getLongAttr(1618);

        int oldOrderNum = 0;

        // An edge without a number is treated as the last one in the collected list. For example,
        // with 5 collected edges it gets 4 before the move.
        if(orderNum == null) {

               oldOrderNum = allCxns.size() - 1;
               destination.setLongAttrValue(1618, oldOrderNum);

        } else
               oldOrderNum = orderNum.getLongAttrValue();

        // When the number is unchanged, no other edge is touched.
        if(oldOrderNum == pos) return;  // Alles schon richtig gesetzt

        // Example with numbers 0..4, moving the edge at 1 to 3: diff is 2, so the moved edge
        // becomes 3 and the edges at 2 and 3 become 1 and 2. Moving 3 to 1 instead gives 1 to the
        // moved edge and shifts the edges at 1 and 2 up to 2 and 3.
        int diff = pos - oldOrderNum;

        Iterator it = allCxns.iterator();

        while(it.hasNext()) {

                cxn = (UmlCxnDefBase)it.next();

                orderNum = cxn.getLongAttr(1618);

                if( orderNum == null) {
                   ADebug.println("UmlArisModelElementFactory::storePropertyPosition: keine Ordernum!!!!!!!!");
                   continue;
                } else {
                 // Edges without attribute 1618 were already skipped above, so they keep no number
                 // and are not shifted.
                 int index = cxn.getLongAttr(1618).getLongAttrValue();
                 // The moved edge is matched by its old number first. This keeps it out of the
                 // range shift below, whose bounds include oldOrderNum.
                 if(oldOrderNum == index) cxn.setLongAttrValue(1618, index + diff);
                 else {
                        // At most one of these two shifts applies, because pos differs from
                        // oldOrderNum at this point.
                        if((pos < oldOrderNum) && (index >= pos) && (index <= oldOrderNum)) cxn.setLongAttrValue(1618, index + 1);
                        if((pos > oldOrderNum) && (index <= pos) && (index >= oldOrderNum)) cxn.setLongAttrValue(1618, index - 1);
                 }
                }
        }
    }


   /**
    * Löscht Sausleitungskante.
    * <p>
    * Es werden alle ausgehenden Kanten des angegebenen Typs gelöscht.
    *
    * @param      sourceModel   Element, aus dem heraus geleitet wird.
    *
    * @param      cxnType       Typ der Kante.
    *
    */
   static public void deleteHelperCxn(UmlElementBase sourceModel, int cxnType){


       if(! (sourceModel instanceof UmlConnectableDef))
                  ADebug.println("UmlArisModelElementFactory::deleteHelperCxn: falscher Typ Parameter source!");

       UmlConnectableDef source = (UmlConnectableDef)sourceModel;
       UmlCxnDefBase[] allRelations= source.getOutCxnBaseDefs();

       for(int i=0; i<allRelations.length; i++) {

           if(allRelations[i].getTypeNum() == cxnType) {

              allRelations[i].delete();   // Alle unerwünschten Kanten entfernen
           }
       }
   }


   /**
    * Löscht Sausleitungskante.
    * <p>
    * Es werden die ausgehenden Kanten des angegebenen Typs gelöscht.
    * Zusatz Paramterüberprüfung, ob das Endobjekt wirklich mein zu löschendes Objekt ist.
    *
    * @param      sourceModel   Element, aus dem heraus geleitet wird. Muss UmlConnectableDef sein.
    *
    * @param      targetModel   Endobjekt der zu löschenden Kanten. Muss UmlConnectableDef sein.
    *
    * @param      cxnType       Typ der Kante.
    *
    */
   static public void deleteHelperCxn(UmlElementBase sourceModel, UmlElementBase targetModel, int cxnType){

       if(! (sourceModel instanceof UmlConnectableDef))
                  ADebug.println("UmlArisModelElementFactory::deleteHelperCxn: falscher Typ Parameter source!");

       UmlConnectableDef source = (UmlConnectableDef)sourceModel;
       UmlCxnDefBase[] allRelations= source.getOutCxnBaseDefs();

       for(int i=0; i<allRelations.length; i++) {

           // The target is compared with areArisItemEquals rather than equals.
           if(allRelations[i].getTypeNum() == cxnType &&
              allRelations[i].getConnectableTarget().areArisItemEquals((UmlConnectableDef)targetModel)) {

              allRelations[i].delete();   // Alle unerwünschten Kanten entfernen
           }
       }
      return;
   }


   //------------------------------------------------------------------------


    /**
     * Setzt Subtypnummer und überprüft die Übereinstimmung.
     *
     * @param             subTypeNum  gesuchter Subtyp des Objektes.
     *
     * @param             targetBase  Objekt, welches den neuen Subtyp erhalten soll.
     *
     * @return            boolscher Wert: true bei einer Übereinstimmung, false bei einer Nichtübereinstimmung
     */
   static private boolean setSubType(int subTypeNum, UmlElementBase targetBase) {

           if(!(targetBase instanceof UmlObjDef)) {

              ADebug.println("UmlArisStructureHelper::setSubType: Fehler: ObjDef wurde erwartet!");
              // A non-ObjDef target counts as a match, so callers go on navigating.
              return true;
           }

           UmlObjDef targetObjDef = (UmlObjDef)targetBase;
           int subTypeNumTarget = targetObjDef.getSubTypeNum();

           // A subtype of 0 on the target means it is not set yet. It then takes the requested
           // one, so navigation fixes it on first use.
           if((subTypeNumTarget == 0) || (subTypeNumTarget == subTypeNum)) {

                // Subtyp noch nicht gesetzt oder übereinstimmend

                if(subTypeNumTarget == 0)
                        targetObjDef.setSubTypeNum(subTypeNum);

           } else {

                ADebug.println("UmlArisStructureHelper::setSubType: Schwerer Fehler: Inkonsistenz bei den Subtypen alt " + subTypeNumTarget + " neu " + subTypeNum);
                // Only two different non-zero subtypes give false.
                return false;
           }

           return true;
   }

   /**
    * Methode zum dynamischen Nachladen von Objekten für das Runtimemodell.
    * <p>
    * Lädt nur, wenn das Element noch nicht vollständig geladen ist.
    *
    * @param      elementBase  Element, was fehlende Attribute bekommen soll.
    */
    static private void loadIncompleteElements(UmlConnectableDef elementBase) {

        IArisEnvironment environment = elementBase.getEnvironment();

        // Elements that are already completely loaded are never reloaded.
        if(! elementBase.isCompletelyUmlLoaded()) {

               AStringlistHolder exceptions = new AStringlistHolder(null);

               // The environment decides between loading with and without a lock. Failures are
               // only logged, and navigation goes on with the edges already present.
               if(environment.getShouldLockRefreshtObjects())  {    // Dynamisches Nachladen mit Lock

                     if(! environment.getAndLockUMLObjectNet(new IArisConnectableDef [] { (IArisConnectableDef)elementBase.getArisItem() }, exceptions, true))
                            ADebug.println("W\u00e4hrend des dynamischen Nachladens mit Lock ist etwas schiefgegangen! ");

               } else if(! environment.getUMLObjectNet((IArisConnectableDef)elementBase.getArisItem(), true, false))
                            ADebug.println("W\u00e4hrend des dynamischen Nachladens ohne Lock ist etwas schiefgegangen! ");
       }
    }


   //------------------------------------------------------------------------

    /**
     * Test, ob die Kante mit paradoxem Ende opportun ist.
     *<p>
     *Erkennt reflexive Kanten der Typen 456 und 424, die bei der Navigation übergangen werden.
     *
     * @param         cxnDefBase   Kandiat
     *
     * @return        boolscher Wert.
     *
     */
    static private boolean isSpecialEndForPresentations(UmlElementBase cxnDefBase) {

         if(cxnDefBase instanceof UmlCxnDefBase) {

            UmlCxnDefBase conncector = (UmlCxnDefBase)cxnDefBase;

            // Only self-loops of types 456 and 424 are skipped. Any input that is not an edge
            // gives false.
            if(conncector.getConnectableSource().areArisItemEquals(conncector.getConnectableTarget())) {

                   if(conncector.getTypeNum() == 456) return true;
                   if(conncector.getTypeNum() == 424) return true;
           }
         }
         return false;
    }

   /**
    * Test, ob vor der Navigation dynamisch nachgeladen werden soll.
    *<p>
    *Für ausgehende Kanten der Typen 418 und 528 wird nicht nachgeladen.
    *
    * @param         type        Typ der Kante
    *
    * @param         direction   Navigationsrichtung
    *
    * @return        false, wenn nicht nachgeladen werden soll
    *
    */
    static private boolean shouldRefresh(int type, int direction) {

        // Reloading is skipped only for outgoing types 418 and 528. IN and RELATION_DIRECTION_ALL
        // always reload.
        if(direction == RELATION_DIRECTION_OUT) {
               if(type == 418) return false;
               if(type == 528) return false;
        }

        return true;
   }
}
