package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisComOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGfxOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisGfxRectOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisTextOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisUnionOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlCxnDefBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlEdgeOcc;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjOcc;

import java.util.Locale;

/**
 * Mappingklasse Aris Elementbase auf UMl Modelelement interface
 * 
 * 
 */
public class ArisElementBaseToClassMapping {

	/**
	 * Helper class
	 */
	private ArisElementBaseToClassMapping() {

	}
        
         
        
        /**
         * Bestimmt die Uml Elementklasse über die ElementBase Daten
         * @param umlElementBase
         * @return UmlElementClass ( null falls keine bestimmt werden konnte)
         */
	public static UmlMetaclass getUmlElementClass(UmlElementBase umlElementBase, Locale loc) {
		// The first matching instanceof branch wins, so if one of these types extends another, the
		// subtype must be tested before its supertype. A null argument matches no branch and ends
		// in the debug message and a null result.
		if (umlElementBase instanceof UmlArisModel)
			return getUmlElementClass((UmlArisModel) umlElementBase);
		else if (umlElementBase instanceof UmlObjDef)
			return getUmlElementClass(
				(UmlObjDef) umlElementBase, loc);
		else if (umlElementBase instanceof UmlCxnDefBase)
			return getUmlElementClass(
				(UmlCxnDefBase) umlElementBase, loc);
		else if (umlElementBase instanceof UmlObjOcc)
			return getUmlElementClass((UmlObjOcc) umlElementBase);
		else if (umlElementBase instanceof UmlEdgeOcc)
			return getUmlElementClass((UmlEdgeOcc) umlElementBase);
		else if (umlElementBase instanceof UmlArisGfxOcc)
			return getUmlElementClass((UmlArisGfxOcc) umlElementBase);
		else if (umlElementBase instanceof UmlArisTextOcc)
			return getUmlElementClass((UmlArisTextOcc) umlElementBase);
		else if (umlElementBase instanceof UmlArisComOcc)
			return getUmlElementClass((UmlArisComOcc) umlElementBase);
		else if (umlElementBase instanceof UmlArisUnionOcc)
			return getUmlElementClass((UmlArisUnionOcc) umlElementBase);
		else {
			// An unknown element type is only logged, not asserted; callers get null.
			ADebug.println("ArisElementBaseToClassMapping::getUmlElementClass: Unbekannte Klasse für elementBase");
		}
		return null;
	}

	/**
	 * Bestimmt die Klasse zu einem Model
	 * 
	 * @param umlArisModel
	 * @return UmlElementClass
	 */
	private static UmlMetaclass getUmlElementClass(UmlArisModel umlArisModel) {
                return getDiagramClass(umlArisModel.getTypeNum());
	}

	/**
         * Holt eine UML Instanzklasse anhand der ArisTypnummer
         * @param typenum
         * @return UmlElementClass oder null
         */
        public static  UmlMetaclass getDiagramClass(int typenum)
        {
            // A user-defined type number is first replaced by its original item type number, so it
            // maps to the same diagram class as that type.
            if ( AMethodHelper.isUserDefined(typenum))
            {
                typenum = AMethodHelper.getOrgItemTypeNum(typenum);
            }
            switch (typenum )
            {
                case 104: return UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class);
                    
                case 105: return UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class);
                    
                case 106: return UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class);
                    
                case 130: return UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class);
                    
                case 124: return UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class);
                    
                case 167: return UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class);
                    
                case 166: return UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class);
                    
                case 128: return UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class);
                
                
                // Any type number not listed, after that replacement, yields null.
                default : return null;                    
            }
            
        }
        /**
         * Returns ArisModelTypeNum from a specific UML Diagram class
         * @param umlDiagCLass
         * @return ArisModelTypenum oder -1
         */
        public static int getArisModelTypeNum(UmlMetaclass umlDiagCLass)
        {
            // This is the inverse of getDiagramClass and must stay in step with it: a case added
            // there needs a matching line here. The == comparison relies on fromRuntimeInterface
            // returning the same instance for the same interface. Only the base type numbers are
            // ever returned, never user-defined ones.
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class)) return 104;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class))return 106;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class)) return 130;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class))  return 105;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class)) return 124;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class)) return 167;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class)) return 166;
            if ( umlDiagCLass ==    UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class)) return 128;
            // An unmatched class gives a soft assert and -1. A null argument reaches this line and
            // throws a NullPointerException from toString.
            ADebug.SoftAssert(false, "Unbekannte DiagramClass: "+umlDiagCLass.toString());
            
            return -1;

        }
        
        /**
         * Bestimmt die UML Elementklasse über einen Arisobjekttyp
         * @param objDef
         * @return UmlElementClass
         */
	private static UmlMetaclass getUmlElementClass(UmlObjDef objDef, Locale loc) {
		// The Locale is not used. A missing type mapping is reported by a soft assert and yields
		// null.
		UmlTypeInfo typeInfo = UmlArisTypeMapping.getTypeMapping().getUmlTypeInfo(objDef);
		ADebug.SoftAssert(typeInfo != null, "Keine UmlElementClass für Objekttyp: "+objDef.getTypeNum());
        return (typeInfo==null) ? null : typeInfo.getUmlModelElementClass();
	}

        /**
         * Bestimmt eine UML Relationinstanzklasse über die
         * Arisverbindungsdefinition
         * 
         * @param cxnDef
         * @return UML Element Class
         */
	private static UmlMetaclass getUmlElementClass(UmlCxnDefBase cxnDef, Locale loc) {
		// Unlike object definitions, a missing mapping for a connection definition returns null
		// without any assert.
		UmlTypeInfo typeInfo = UmlArisTypeMapping.getTypeMapping().getUmlTypeInfo(cxnDef);
		return (typeInfo==null) ? null : typeInfo.getUmlModelElementClass();
	  
	}

        /**
         * Bestimmt die UML Objektinstanzklasse
         * 
         * @param objOcc
         * @return the UML Instanceclass
         */
	private static UmlMetaclass getUmlElementClass(UmlObjOcc objOcc) {
		// Only an object of type 288 placed in an activity diagram model (type 124 or a
		// user-defined type derived from it, as mapped by getDiagramClass) becomes a lane. The
		// same object type in any other model is a plain node. Both getArisModel and getObjDef
		// must be non-null here.
		if ((getDiagramClass(objOcc.getArisModel().getTypeNum()) == UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class)) &&
			(objOcc.getObjDef().getTypeNum() == 288))
			return UmlMetaclass.fromRuntimeInterface(IUmlLanePresentationElement.class);
		else
			return UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class);
	}

        /**
         * Bestimmt die UML Relationsinstanzklasse
         * 
         * @param edgeOcc
         * @return Umlk Klasse
         */
	private static UmlMetaclass getUmlElementClass(UmlEdgeOcc edgeOcc) {
	  // Every edge occurrence maps to the same class, whatever its connection type.
	  return UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class);
	  
	}

        /**
         * Bestimmt die UMl Objektinstanzklasse für grafische Objekten z.b.
         * Rechtecke
         * 
         * @param gfxOcc
         * @return UML Klasse
         */
	private static UmlMetaclass getUmlElementClass(UmlArisGfxOcc gfxOcc) {
		// Only rectangle graphics have a UML class. Any other graphic occurrence is logged and
		// returns null.
		if (gfxOcc instanceof UmlArisGfxRectOcc)
			return UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class);
		else
			{
			  ADebug.println("Keine UmlElementClass für GfxOcc");
			}
		  return null;
	}
        /**
         * Bestimmt die UML Instanzklasse für grafische Texte
         * 
         * @param textOcc
         * @return UML Elementklasse
         */
	private static UmlMetaclass getUmlElementClass(UmlArisTextOcc textOcc) {
		return UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class);
	}

        /**
         * 	Bestimmt eine UML Instanzklasse für grafische Elemente
         * 
         * @param comOcc
         * @return UML Klasse
         */
	private static UmlMetaclass getUmlElementClass(UmlArisComOcc comOcc) {
          return UmlMetaclass.fromRuntimeInterface(IUmlComObjectGraphicElement.class);
	}

	

        /**
         * Bestimmt eine UML Instanzklasse für Union Objekte
         * 
         * @param unionOcc
         * @return UML Klasse
         */
	private static UmlMetaclass getUmlElementClass(UmlArisUnionOcc unionOcc) {
		  return UmlMetaclass.fromRuntimeInterface(IUmlGroupPresentationElement.class);
	}

}
