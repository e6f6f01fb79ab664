/*
 * Holds one conflict line and converts it to and from the CORBA ConflictLine. A conflict line has
 * a main logical component, the ID and name of its model or model object, its selection state and
 * its alternative components. Each component goes through ALogicalComponent's converters.
 * filterConflictsAsLogicalComponent reduces a set of conflicts to the components at the newest
 * version of each product, and convertToCorbaContextResolver turns that result into
 * ContextResolver records.
 */
package com.quadetro.aris.cscommon.solar.conflict;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Java Version of the Class {@link ConflictLine}.
 */
public class AConflict
{
  /**
   * Position of the conflict in the listing, which AConflictComparator sorts by; ConflictLine has
   * no such field, so convertToCorbaConflict drops it.
   */
  private int m_nLineNumber;
  private ALogicalComponent m_logicalComponent;
  private String m_sMainInstanceId;		// ID des Modells oder des Modellobjekts
  private String m_sMainInstanceName;	// evtl. Name des Modells oder des Modellobjekts
  private boolean m_bSelectable;		// das Modell bzw. Modellobjekt kann bzw. darf selektiert werden
  private boolean m_bSelected;			// das Modell bzw. Modellobjekt ist bereits selektiert
  private ALogicalComponent[] m_alternativeLogicalComponents;	// mögliche Ersatzprodukte bzw. -konzepte


  public AConflict(int nLineNumber, ALogicalComponent logicalComponent, String sMainInstanceId, String sMainInstanceName, boolean bSelectable, boolean bSelected, ALogicalComponent alternativeComponents[])
  {
    m_nLineNumber = nLineNumber;
    m_logicalComponent = logicalComponent;
    m_sMainInstanceId = sMainInstanceId;
    m_sMainInstanceName = sMainInstanceName;
    m_bSelectable = bSelectable;
    m_bSelected = bSelected;
    // A null array becomes an empty one, so getAlternativeLogicalComponents never returns null and
    // callers can loop over it directly; a non-null array is kept by reference, not copied.
    if (alternativeComponents == null)
      m_alternativeLogicalComponents = new ALogicalComponent[0];
    else
    	m_alternativeLogicalComponents = alternativeComponents;
  }

  public int getLineNumber()
  {
    return m_nLineNumber;
  }

  public ALogicalComponent getLogicalComponent()
  {
    return m_logicalComponent;
  }

  public String getMainInstanceId()
  {
    return m_sMainInstanceId;
  }

  public String getMainInstanceName()
  {
    return m_sMainInstanceName;
  }

  public boolean isSelectable()
  {
    return m_bSelectable;
  }

  public boolean isSelected()
  {
    return m_bSelected;
  }

  public boolean hasAlternatives()
  {
    return (m_alternativeLogicalComponents != null && m_alternativeLogicalComponents.length != 0);
  }

  public ALogicalComponent[] getAlternativeLogicalComponents()
  {
    return m_alternativeLogicalComponents;
  }

  /**
   * The caller supplies the line number because ConflictLine carries none; alternatives keep their
   * given order.
   */
  public static AConflict convertFromCorbaConflict(ConflictLine conflictline, int nLineNumber)
  {
    ALogicalComponent aalogicalcomponent[] = new ALogicalComponent[conflictline.possibleAlternatives.length];
    int j = 0;
    LogicalComponent logicalcomponent;
    for (LogicalComponent logicalcomponentAlt[] = conflictline.possibleAlternatives; j < logicalcomponentAlt.length; ++j)
    {
    	logicalcomponent = logicalcomponentAlt[j];
      aalogicalcomponent[j] = ALogicalComponent.convertFromCorbaLogicalComponent(logicalcomponent);
    }

    ALogicalComponent alogicalcomponent = ALogicalComponent.convertFromCorbaLogicalComponent(conflictline.component);
    return new AConflict(nLineNumber, alogicalcomponent, conflictline.sMainInstanceId, conflictline.sMainInstanceName, conflictline.bSelectable, conflictline.bSelected, aalogicalcomponent);
  }

  public static ConflictLine convertToCorbaConflict(AConflict aconflict)
  {
    // Starts from placeholder values and then overwrites every field; the main instance ID and
    // name pass through as they are, while component strings get ALogicalComponent's null-to-empty
    // mapping.
    ConflictLine conflictline = new ConflictLine(null, "", "", false, false, null);
    conflictline.bSelectable = aconflict.isSelectable();
    conflictline.bSelected = aconflict.isSelected();
    conflictline.sMainInstanceId = aconflict.getMainInstanceId();
    conflictline.sMainInstanceName = aconflict.getMainInstanceName();
    conflictline.component = ALogicalComponent.convertToCorbaLogicalComponent(aconflict.getLogicalComponent());
    conflictline.possibleAlternatives = new LogicalComponent[aconflict.getAlternativeLogicalComponents().length];
    int i = 0;
    ALogicalComponent aalogicalcomponent[] = aconflict.getAlternativeLogicalComponents();
    for (ALogicalComponent logicalcomponentAlt : aalogicalcomponent)
    	conflictline.possibleAlternatives[i++] = ALogicalComponent.convertToCorbaLogicalComponent(logicalcomponentAlt);

    return conflictline;
  }

  // unresolved contexts of the conflict analyzer to akm
  public static ContextResolver[] convertToCorbaContextResolver(AConflict aconflict[])
  {
    // Same as the two-argument form with bCheckAlternatives false.
    return convertToCorbaContextResolver(aconflict, false);
  }

  // unresolved contexts of the conflict analyzer to akm
  public static ContextResolver[] convertToCorbaContextResolver(AConflict aconflict[], boolean bCheckAlternatives)
  {
    // Builds one resolver per filtered component, filled from its product and version IDs, their
    // names and the logical component name.
    ALogicalComponent aalogicalcomponent[] = filterConflictsAsLogicalComponent(aconflict, bCheckAlternatives);
    ContextResolver acontextresolver[] = new ContextResolver[aalogicalcomponent.length];
    for (int i = 0; i < aalogicalcomponent.length; i++)
    {
      acontextresolver[i] = new ContextResolver("", "", "", "", "");
      acontextresolver[i].sProductId = aalogicalcomponent[i].getProductId();
      acontextresolver[i].sVersionId = aalogicalcomponent[i].getProductVersionId();
      acontextresolver[i].Product = aalogicalcomponent[i].getProductName();
      acontextresolver[i].Version = aalogicalcomponent[i].getProductVersionName();
      acontextresolver[i].LogComp = aalogicalcomponent[i].getNameOfLogicalComponent();
    }
    return acontextresolver;
  }

  /**
   * For each product ID it finds the highest version order number, then returns the matching main
   * component or first matching alternative of each selected conflict. Example: selected A has P
   * at order 2 with an alternative P at 5, and selected B has P at 3 with no alternatives; the
   * maximum is 5, so only A's alternative is returned. Empty input gives an empty array.
   */
  public static ALogicalComponent[] filterConflictsAsLogicalComponent(AConflict aconflict[], boolean bCheckAlternatives)
  {
	  
	// als erstes Hashmap mit zu Konzepten bzw. Produkten gehörigen Produkten anlegen, die jeweils als
	// maximale Versionen (bzgl. Produktversion) kommen
    Map<String, TreeMap<Integer, ALogicalComponent>> hashmap = new HashMap<String, TreeMap<Integer, ALogicalComponent>>();
    for (AConflict aconflict1 : aconflict)
    {
      ALogicalComponent alogicalcomponent = aconflict1.getLogicalComponent();
      TreeMap<Integer, ALogicalComponent> treemap;
      if (hashmap.containsKey(alogicalcomponent.getProductId()))
        treemap = hashmap.get(alogicalcomponent.getProductId());
      else
        treemap = new TreeMap<Integer, ALogicalComponent>();
      // Main components count only for selected conflicts, but alternatives count for every
      // conflict, so an unselected conflict's alternative can set the maximum. A map is stored
      // only after an entry is put into it, so no stored TreeMap is empty and lastKey below cannot
      // fail. Equal order numbers for one product overwrite each other, and the last one wins.
      if (aconflict1.isSelected())
      {
        treemap.put(alogicalcomponent.getProductVersionOrderNum(), alogicalcomponent);
        hashmap.put(alogicalcomponent.getProductId(), treemap);
      }
      if (aconflict1.hasAlternatives())
      {
    	for (ALogicalComponent logicalcomponentAlt : aconflict1.getAlternativeLogicalComponents())
        {
          TreeMap<Integer, ALogicalComponent> treemap1;
          if (hashmap.containsKey(logicalcomponentAlt.getProductId()))
            treemap1 = hashmap.get(logicalcomponentAlt.getProductId());
          else
            treemap1 = new TreeMap<Integer, ALogicalComponent>();
          treemap1.put(logicalcomponentAlt.getProductVersionOrderNum(), logicalcomponentAlt);
          hashmap.put(logicalcomponentAlt.getProductId(), treemap1);
        }
      }
    }
    Map<String, ALogicalComponent> hashmap1 = new HashMap<String, ALogicalComponent>();

    // für alle Produkte der Konflikte jeweils nur das Produkt mit der maximalen Version (bzgl. Produktversion)
    for (String sprodI : hashmap.keySet())
    {
      // lastKey is the highest order number, which is the newest version of this product.
      ALogicalComponent alogicalcomponent1 = hashmap.get(sprodI).get(hashmap.get(sprodI).lastKey());
      for (AConflict aconflict2 : aconflict)
        if (aconflict2.isSelected())
        {
          ALogicalComponent alogicalcomponent2 = aconflict2.getLogicalComponent();
          // A match needs product ID, version ID and order number to agree. Results are keyed by
          // logical component name, so a later match with the same name replaces an earlier one.
          if (alogicalcomponent2.getProductId().equals(sprodI) && alogicalcomponent2.getProductVersionId().equals(alogicalcomponent1.getProductVersionId()) && alogicalcomponent2.getProductVersionOrderNum() == alogicalcomponent1.getProductVersionOrderNum())
          	hashmap1.put(alogicalcomponent2.getNameOfLogicalComponent(), alogicalcomponent2);
          else
            if (bCheckAlternatives || aconflict2.hasAlternatives())
            	for (ALogicalComponent alogicalcomponentAlt : aconflict2.getAlternativeLogicalComponents())
                if (alogicalcomponentAlt.getProductId().equals(sprodI) && alogicalcomponentAlt.getProductVersionId().equals(alogicalcomponent1.getProductVersionId()) && alogicalcomponentAlt.getProductVersionOrderNum() == alogicalcomponent1.getProductVersionOrderNum())
                {
              	  hashmap1.put(alogicalcomponentAlt.getNameOfLogicalComponent(), alogicalcomponentAlt);
                  // Only the first matching alternative of each conflict is taken.
                  break;
                }
        }
    }
    // The array order follows HashMap iteration and is not defined.
    return hashmap1.values().toArray(new ALogicalComponent[0]);
  }
  
  /**
   * Returns true as soon as one conflict has alternatives; an empty list gives false.
   */
  public static boolean hasConflicts(List<AConflict> l) {
	  boolean bRet = false;
	  for (AConflict conflict : l)
		  if (conflict.hasAlternatives()) { bRet = true; break; }
	  return bRet;
  }
  
}
