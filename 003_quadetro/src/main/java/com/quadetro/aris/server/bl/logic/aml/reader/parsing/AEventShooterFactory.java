/*
 * Maps short tag keys to IEventShooter objects that turn the start and end of a parsed element
 * into the matching call on a typed listener. A caller gets the single factory through
 * getInstance, looks up a shooter with getShooter, and then calls start or end on that shooter
 * with the listener, the element data and the key. The private constructor fills the map once and
 * nothing changes it afterwards, so the lazily created instance is the only shared state. Every
 * key from 1 to 62 has an entry. Keys 45 to 58 and 60 share one styled-document shooter, and every
 * other key has its own anonymous shooter.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

import java.util.HashMap;
import java.util.Map;

/**
 * A factory for IEventShooter. Used to dispatch the SAX events to the
 * listener object.
 * <p>
 * This factory is a Singleton. We want to have only one instance of
 * this class. The factory does not have any state, it is only used to deliver
 * an event shooter.
 */
final class AEventShooterFactory
{
	/**
	 * Lookup table from key to shooter, filled only by the constructor. It holds exactly the keys
	 * 1 through 62, and each is put once, so no later put overwrites an earlier one.
	 */
	private Map<Short, IEventShooter> m_IdToShooter;

	/**
	 * Lazily created single instance; it stays null until a getInstance call completes the
	 * constructor without throwing.
	 */
	private static AEventShooterFactory ourInstance;

	/**
	 * Return the one instance of this class.
	 * @return The singleton.
	 */
	public static synchronized AEventShooterFactory getInstance() throws AMLImportException
	{
		// Because the method is synchronized, concurrent first calls cannot both see null and
		// build two factories. Callers also see the map fully filled, because construction
		// finishes under the lock before the reference is returned.
		if (ourInstance == null)
		{
			// If the constructor throws AMLImportException, the assignment never happens,
			// ourInstance stays null and the next call tries to build the factory again.
			ourInstance = new AEventShooterFactory();
		}

		// After the first successful call, every call returns this same object.
		return ourInstance;
	}


	/**
	 * Looks up the shooter by the value of the Short, so a freshly boxed key finds the same entry
	 * as a cached one. It returns null for a null key or for any key outside 1 to 62, since no
	 * such entry is put; calling start or end on that result throws NullPointerException.
	 */
	public IEventShooter getShooter(Short annotation)
	{
		return m_IdToShooter.get(annotation);
	}

	/**
	 * Creates the mapping of XML tag type to event shooter.
	 * For the styled document tags only one shooter is created and
	 * shared between all of them.
	 */
	private AEventShooterFactory() throws AMLImportException
	{
		// The table grows past its initial capacity of 33 as the 62 entries go in; lookups do not
		// depend on this resizing.
		m_IdToShooter = new HashMap<Short, IEventShooter>(33);

		// Each anonymous shooter follows the same pattern: it casts the generic listener to one
		// listener interface, forwards data to that interface's start or end method and ignores
		// the annotation argument. If the listener passed in does not implement that interface,
		// the cast throws ClassCastException, so the caller has to pair each key with a matching
		// listener.
		m_IdToShooter.put((short) 1,new IEventShooter()
		{
			public void start(IXMLObjectListener listener,IXMLData data,Short annotation)
			{
				((GroupObjectListener)listener).startGroup(data);
			}
			// Because some overrides in this constructor declare AMLImportException, the
			// IEventShooter methods must declare it too. Every caller of start or end therefore
			// has to handle that checked exception, even for shooters such as key 5 whose methods
			// never throw it.
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation) throws AMLImportException
			{
				((GroupObjectListener)listener).endGroup(data);
			}
		});

		// For key 2 the start method, not only end, declares AMLImportException, so a failure in
		// startAttrDef reaches the caller as soon as the element opens.
		m_IdToShooter.put((short) 2,new IEventShooter()
		{
			public void start(IXMLObjectListener listener,IXMLData data,Short annotation) throws AMLImportException
			{
				((AttrDefObjectListener)listener).startAttrDef(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((AttrDefObjectListener)listener).endAttrDef(data);
			}
		});

		m_IdToShooter.put((short) 3,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((AttrValueObjectListener)listener).startAttrValue(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation) throws AMLImportException
			{
				((AttrValueObjectListener)listener).endAttrValue(data);
			}
		});

		m_IdToShooter.put((short) 4,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((GUIDObjectListener)listener).startGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation) throws AMLImportException
			{
				((GUIDObjectListener)listener).endGUID(data);
			}
		});

		m_IdToShooter.put((short) 5,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((UserObjectListener)listener).startUser(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((UserObjectListener)listener).endUser(data);
			}
		});

		// For key 6 neither method declares a checked exception, so any failure from
		// startUserGroup or endUserGroup can only surface as an unchecked exception.
		m_IdToShooter.put((short) 6,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((UserGroupObjectListener)listener).startUserGroup(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((UserGroupObjectListener)listener).endUserGroup(data);
			}
		});

		m_IdToShooter.put((short) 7,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((AMLObjectListener)listener).startAML(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((AMLObjectListener)listener).endAML(data);
			}
		});

		m_IdToShooter.put((short) 8,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((HeaderInfoObjectListener)listener).startHeaderInfo(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((HeaderInfoObjectListener)listener).endHeaderInfo(data);
			}
		});

		// Key 10 is put before key 9. HashMap lookup does not depend on insertion order, so
		// swapping these puts has no effect.
		m_IdToShooter.put((short) 10,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LanguageNameObjectListener)listener).startLanguageName(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LanguageNameObjectListener)listener).endLanguageName(data);
			}
		});

		m_IdToShooter.put((short) 9,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LanguageObjectListener)listener).startLanguage(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LanguageObjectListener)listener).endLanguage(data);
			}
		});

		m_IdToShooter.put((short) 11,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FontStyleSheetObjectListener)listener).startFontStyleSheet(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FontStyleSheetObjectListener)listener).endFontStyleSheet(data);
			}
		});

		m_IdToShooter.put((short) 12,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FontNodeObjectListener)listener).startFontNode(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FontNodeObjectListener)listener).endFontNode(data);
			}
		});

		m_IdToShooter.put((short) 13,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LogFontObjectListener)listener).startLogFont(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LogFontObjectListener)listener).endLogFont(data);
			}
		});

		// Keys 14 and 15 declare AMLImportException on both start and end, so an exception from
		// either listener call propagates to whoever called the shooter.
		m_IdToShooter.put((short) 14,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((ObjDefObjectListener)listener).startObjDef(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)throws AMLImportException
			{
				((ObjDefObjectListener)listener).endObjDef(data);
			}
		});

		m_IdToShooter.put((short) 15,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)throws AMLImportException
			{
				((CxnDefObjectListener)listener).startCxnDef(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation)throws AMLImportException
			{
				((CxnDefObjectListener)listener).endCxnDef(data);
			}
		});

		m_IdToShooter.put((short) 16, new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((AttrOccObjectListener)listener).startAttrOcc(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((AttrOccObjectListener)listener).endAttrOcc(data);
			}
		});

		m_IdToShooter.put((short) 17,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)throws AMLImportException
			{
				((ObjOccObjectListener)listener).startObjOcc(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)throws AMLImportException
			{
				((ObjOccObjectListener)listener).endObjOcc(data);
			}
		});

		// Key 18 declares the exception on start only; its end method cannot throw a checked
		// exception.
		m_IdToShooter.put((short) 18,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)throws AMLImportException
			{
				((CxnOccObjectListener)listener).startCxnOcc(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((CxnOccObjectListener)listener).endCxnOcc(data);
			}
		});

		m_IdToShooter.put((short) 19,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FlagObjectListener)listener).startFlagObject(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FlagObjectListener)listener).endFlagObject(data);
			}
		});

		m_IdToShooter.put((short) 20,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((ModelObjectListener)listener).startModel(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((ModelObjectListener)listener).endModel(data);
			}
		});

		// Key 21 is the reverse case: only end declares AMLImportException, so endMasterGUID may
		// throw it while startMasterGUID cannot.
		m_IdToShooter.put((short) 21,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((MasterGUIDObjectListener)listener).startMasterGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((MasterGUIDObjectListener)listener).endMasterGUID(data);
			}
		});

		m_IdToShooter.put((short) 22,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((PenObjectListener)listener).startPen(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((PenObjectListener)listener).endPen(data);
			}
		});

		m_IdToShooter.put((short) 23,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((BrushObjectListener)listener).startBrush(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((BrushObjectListener)listener).endBrush(data);
			}
		});

		m_IdToShooter.put((short) 24,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((SizeObjectListener)listener).startSize(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((SizeObjectListener)listener).endSize(data);
			}
		});

		m_IdToShooter.put((short) 25,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((PositionObjectListener)listener).startPosition(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((PositionObjectListener)listener).endPosition(data);
			}
		});

		m_IdToShooter.put((short) 26,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FFTextDefObjectListener)listener).startFFTextDef(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((FFTextDefObjectListener)listener).endFFTextDef(data);
			}
		});

		m_IdToShooter.put((short) 27,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FFTextOccObjectListener)listener).startFFTextOcc(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FFTextOccObjectListener)listener).endFFTextOcc(data);
			}
		});

		m_IdToShooter.put((short) 28,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((LaneObjectListener)listener).startLane(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LaneObjectListener)listener).endLane(data);
			}
		});

		m_IdToShooter.put((short) 29,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((DeleteObjectListener)listener).startDelete(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((DeleteObjectListener)listener).endDelete(data);
			}
		});

		m_IdToShooter.put((short) 30,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((DatabaseObjectListener)listener).startDatabase(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((DatabaseObjectListener)listener).endDatabase(data);
			}
		});

		m_IdToShooter.put((short) 31,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FilterGUIDObjectListener)listener).startFilterGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((FilterGUIDObjectListener)listener).endFilterGUID(data);
			}
		});

		// From here to the styled-document block, keys 32 to 42 are inserted out of numeric order
		// (34, 37, 38, 39, 36, 35, 40, 41, 42, then 32 and 33). Each still appears exactly once,
		// so the set of keys covers 1 to 44 without gaps.
		m_IdToShooter.put((short) 34,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((SymbolGUIDObjectListener)listener).startSymbolGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((SymbolGUIDObjectListener)listener).endSymbolGUID(data);
			}
		});

		m_IdToShooter.put((short) 37,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((GfxObjectListener)listener).startGfx(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((GfxObjectListener)listener).endGfx(data);
			}
		});

		m_IdToShooter.put((short) 38,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IComObjDefListener)listener).startComObjDef(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IComObjDefListener)listener).endComObjDef(data);
			}
		});

		m_IdToShooter.put((short) 39,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IComObjOccListener)listener).startComObjOcc(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IComObjOccListener)listener).endComObjOcc(data);
			}
		});

		// Key 36 goes in after 39 and key 35 after it; as with the other out-of-order puts, only
		// the key value matters for lookup.
		m_IdToShooter.put((short) 36,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IUnionListener)listener).startUnion(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IUnionListener)listener).endUnion(data);
			}
		});

		m_IdToShooter.put((short) 35,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IBlobListener)listener).startBLOB(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IBlobListener)listener).endBLOB(data);
			}
		});

		m_IdToShooter.put((short) 40,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IPolygonListener)listener).startPolygon(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IPolygonListener)listener).endPolygon(data);
			}
		});

		m_IdToShooter.put((short) 41,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IRoundedRectangleListener)listener).startRoundedRectangle(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IRoundedRectangleListener)listener).endRoundedRectangle(data);
			}
		});

		m_IdToShooter.put((short) 42,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IPrefixListener)listener).startPrefix(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IPrefixListener)listener).endPrefix(data);
			}
		});

		// Keys 32 and 33 close the gap between 31 and 34; without them getShooter would return
		// null for these two keys.
		m_IdToShooter.put((short) 32,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((IRelationDefListener)listener).startRelationDef(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((IRelationDefListener)listener).endRelationDef(data);
			}
		});

		m_IdToShooter.put((short) 33,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)throws AMLImportException
			{
				((IRelationOccListener)listener).startRelationOcc(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data,Short annotation)
			{
				((IRelationOccListener)listener).endRelationOcc(data);
			}
		});

		m_IdToShooter.put((short) 43,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((TypeGUIDObjectListener)listener).startTypeGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((TypeGUIDObjectListener)listener).endTypeGUID(data);
			}
		});

		m_IdToShooter.put((short) 44,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((TemplateGUIDObjectListener)listener).startTemplateGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((TemplateGUIDObjectListener)listener).endTemplateGUID(data);
			}
		});

		// One styled-document shooter is created and registered under fifteen keys, so getShooter
		// returns the same object for each of them; for example, getShooter((short) 45) ==
		// getShooter((short) 60) is true. Any state that object keeps is shared across all those
		// keys and across every caller of the singleton.
		AStyledDocumentEventShooter styledDocEventShooter = new AStyledDocumentEventShooter();

		m_IdToShooter.put((short) 45,styledDocEventShooter);
		m_IdToShooter.put((short) 46,styledDocEventShooter);
		m_IdToShooter.put((short) 47,styledDocEventShooter);
		m_IdToShooter.put((short) 48,styledDocEventShooter);
		m_IdToShooter.put((short) 49,styledDocEventShooter);
		m_IdToShooter.put((short) 50,styledDocEventShooter);
		m_IdToShooter.put((short) 51,styledDocEventShooter);
		// Key 60 is registered here between 51 and 52, while key 59 below gets its own shooter.
		// The shared set is therefore 45 to 58 plus 60, not one contiguous range.
		m_IdToShooter.put((short) 60,styledDocEventShooter);
		m_IdToShooter.put((short) 52,styledDocEventShooter);
		m_IdToShooter.put((short) 53,styledDocEventShooter);
		m_IdToShooter.put((short) 54,styledDocEventShooter);
		m_IdToShooter.put((short) 55,styledDocEventShooter);
		m_IdToShooter.put((short) 56,styledDocEventShooter);
		m_IdToShooter.put((short) 57,styledDocEventShooter);
		m_IdToShooter.put((short) 58,styledDocEventShooter);

		// Key 59 dispatches to ExternalGUIDObjectListener rather than to the shared
		// styled-document shooter, even though its neighbours 58 and 60 both use the shared one.
		m_IdToShooter.put((short) 59,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((ExternalGUIDObjectListener)listener).startExternalGUID(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((ExternalGUIDObjectListener)listener).endExternalGUID(data);
			}
		});

		// Keys 61 and 62 are the highest registered; for any key above 62, getShooter finds no
		// entry and returns null.
		m_IdToShooter.put((short) 61,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LDAPSettingsObjectListener)listener).startLDAPSettings(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((LDAPSettingsObjectListener)listener).endLDAPSettings(data);
			}
		});

		// This is the last put. Once the constructor returns, the map is complete, and getInstance
		// publishes it only after this point.
		m_IdToShooter.put((short) 62,new IEventShooter()
		{
			public void start(IXMLObjectListener listener, IXMLData data, Short annotation)
			{
				((LDAPPropertyObjectListener)listener).startLDAPProperty(data);
			}
			public void end(IXMLObjectListener listener, IXMLData data, Short annotation) throws AMLImportException
			{
				((LDAPPropertyObjectListener)listener).endLDAPProperty(data);
			}
		});

	}

}
