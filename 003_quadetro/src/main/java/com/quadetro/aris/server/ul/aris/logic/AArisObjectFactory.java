/*
 * Builds the user-layer wrapper for a database object by switching on its raw object type code and
 * constructing the class listed for that code with the same database object and net. Each code
 * appears once, so the order of the cases has no effect on the result. An unmatched code reaches
 * the assertion and, if execution continues, the method returns null. An OLException while reading
 * the type is printed and rethrown as AULException 30099.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;

/* factory class for creating objects */
final class AArisObjectFactory {
	/**
	 * Each call constructs a new wrapper; nothing is cached here.
	 */
	public static IArisObject createArisObject(IDBObject dbObject, AUserObjectNet userObjectNet) throws AULException {
		IArisObject arisObject = null;
		try {
			// The raw type is switched on directly, without the AClassID2TableIDConverter mapping
			// that getItemKind applies.
			int type = dbObject.getObjectType();
	
			switch(type) {
        // Worked case: a database object of type 28 lands on the ATextDef branch and type 29 on
        // ARelationDef, even though 29 is listed first.
        case 8:
          arisObject = new APrefix(dbObject, userObjectNet);
          break;
        case 11:
          arisObject = new ALanguage(dbObject, userObjectNet);
          break;
				case 12:
			      arisObject = new AFontStyleSheet(dbObject,userObjectNet);
			      break;
				case 13:
			      arisObject = new AFontStyleNode(dbObject,userObjectNet);
			      break;      
				case 14:
					arisObject = new AUser(dbObject, userObjectNet);
					break;
				case 15:
					arisObject = new AUserGroup(dbObject, userObjectNet);
					break;
				case 20:
					arisObject = new AGroup(dbObject, userObjectNet);
					break;
				
				case 22:
			      arisObject = new ADatabase(dbObject,userObjectNet);
			      break;      
				case 25:
					arisObject = new AObjDef(dbObject, userObjectNet);
					break;
				case 26:
					arisObject = new ACxnDef(dbObject, userObjectNet);
					break;   
				case 27:
					arisObject = new AComDef(dbObject, userObjectNet);
					break;        
				case 29:
					arisObject = new ARelationDef(dbObject, userObjectNet);
					break;
				case 28:
					arisObject = new ATextDef(dbObject, userObjectNet);
					break;
				case 30:
					arisObject = new AModel(dbObject, userObjectNet);
					break;
				case 32:
					arisObject = new AUnion(dbObject, userObjectNet);
					break;
				case 40:
			 		arisObject = new ALane(dbObject, userObjectNet);
					break;
				
				// Type 62 is listed among the occurrence codes 33 to 38 but is matched by value,
				// not by position.
				case 62:
					arisObject = new ARelationOcc(dbObject, userObjectNet);
					break;
				case 33:    
					arisObject = new AObjOcc(dbObject, userObjectNet);
					break;
				case 34:    
					arisObject = new ACxnOcc(dbObject, userObjectNet);
					break;
				case 35:    
					arisObject = new AComOcc(dbObject, userObjectNet);
					break;
				case 36:   
					arisObject = new ATextOcc(dbObject, userObjectNet);
					break;
				case 38:   
          arisObject = new AAttrOcc(dbObject, userObjectNet);
          break;
				case 37:    
          arisObject = new AGfxObj(dbObject, userObjectNet);  
          break;
			    
				// Codes 101 to 105 and 106 to 111 all build attribute definition classes; the
				// shortcut codes 44 and 45 are listed between those two runs.
				case 101:
			    arisObject = new AAttrTextDef(dbObject, userObjectNet);
			    break;
			  case 102:
			    arisObject = new AAttrDateDef(dbObject, userObjectNet);
			    break;
			  case 103:
			    arisObject = new AAttrTimeDef(dbObject, userObjectNet);
			    break;
			  case 104:
			    arisObject = new AAttrTimeStampDef(dbObject, userObjectNet);
			    break;
			  case 105:
			    arisObject = new AAttrPeriodDef(dbObject, userObjectNet);
			    break;
			  case 44:
			    arisObject = new AObjDefShortcut(dbObject, userObjectNet);
			    break;
			  case 45:
			    arisObject = new AModelShortcut(dbObject, userObjectNet);
			    break;
			  case 106:
          arisObject = new AAttrLongDef(dbObject, userObjectNet);
          break;
        case 107:
          arisObject = new AAttrDoubleDef(dbObject, userObjectNet);
          break;
        case 108:
          arisObject = new AAttrDoubleAndLongDef(dbObject, userObjectNet);
          break;
        case 109:
          arisObject = new AAttrTextAndLongDef(dbObject, userObjectNet);
          break;
        case 110:
          arisObject = new AAttrGUIDAndLongDef(dbObject, userObjectNet);
          break;
        case 111:
          arisObject = new AAttrBLOBDef(dbObject, userObjectNet);
          break;
				// On this path arisObject keeps its initial null.
				default:
					ADebug.Assert(false, "invalid ItemKind");
			}
	
			return arisObject;
		}
		catch(OLException e) {
			e.printStackTrace();
			throw new AULException(30099L, e);
		}
	}
}
