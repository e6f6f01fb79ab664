/*
 * Client-side admin proxy for semantic checks that turns operations on rule kinds, rules and
 * profiles into calls on the server interface ISemanticCheckBI, converting between the client
 * wrappers (ARuleKind, ARule, AProfile and their minimal forms) and the Co transfer objects. Every
 * server call first obtains the client session id from the access handler. Calls on an existing
 * item also pass a VASNInfo built from that item's GUID. Listing, creating and importing calls
 * instead use the working-area sequence or one supplied by the caller. Server failures are
 * translated in the same way throughout: SemanticCheckException and RuntimeException become
 * ASemCheckProxyException, and SemanticCheckLockException becomes ASemCheckProxyLockException. The
 * createUnsaved methods build empty local objects and never contact the server.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.IProfileImportInfo;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileImportInfo;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfileRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRule;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException;
import com.quadetro.aris.cltech.common.core.webreportbase.CoContext;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptProtection;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.Arrays;
import java.util.Locale;

/**
 * Admin interface proxy class for the semantic check component.
 *
 */
class ASemanticCheckAdmin implements ISemanticCheckAdmin
{
   // character encoding for script texts
   protected static final String m_csScriptEncoding = "UTF-8";

   // server access variables
   private ISemanticCheckBI m_ISemCheckBL;

   /**
    * Supplies the server context, the server name and the session; getClientSessionId checks it
    * for null, while getServerName and createUnsavedRuleKind call it directly.
    */
   private IServerAccessHandler m_serverAccessHandler;

   /**
    * Constructor.
    */
   ASemanticCheckAdmin(ISemanticCheckBI ISemCheckBL,
         IServerAccessHandler serverAccessHandler)
   {
      // Both references are stored as given; every later server call goes through m_ISemCheckBL.
      m_ISemCheckBL = ISemCheckBL;
      m_serverAccessHandler = serverAccessHandler;
   }

   /**
    * {@inheritDoc}
    */
   public String getServerName()
   {
      // Server name for wrappers built from server data; createUnsavedRuleKind instead asks the
      // handler itself via m_serverAccessHandler.getServerName().
      return m_serverAccessHandler.getContext().getServerName();
   }

   /**
    * Get the unique Id of the current client session.
    *
    * @return The session Id, or -1 if there is no server access handler.
    * @throws ASemCheckProxyException If ServerException occurs
    */
   private long getClientSessionId() throws ASemCheckProxyException
   {
      // Without a handler the session id is -1, and that value is still sent as the first argument
      // of the server call.
      if (m_serverAccessHandler != null)
      {
         try
         {
            // Evaluated as an argument of each business call, so a session failure surfaces before
            // the server method itself runs.
            return m_serverAccessHandler.getSession().getSessionId();
         }
         catch (ServerException e)
         {
            // The ServerException's own error message field becomes the proxy exception's message,
            // and the original stays attached as the cause.
            throw new ASemCheckProxyException(e.m_sErrorMessage, e);
         }
      }

      return -1;
   }

   /**
    * {@inheritDoc}
    */
   public ARuleKind createUnsavedRuleKind(String sName, Locale locale)
   {
      // Builds a rule kind that exists only on the client, with sName as its kind name and no
      // rules.
      CoRuleKind coRuleKind = new CoRuleKind();
      coRuleKind.m_rules = new CoRuleKindRules();
      coRuleKind.m_rules.m_sRuleKind = sName;
      coRuleKind.m_rules.m_aRules = new CoRule[0]; // no rule yet.
      // An empty GUID is how this unsaved rule kind is built, as opposed to the server-issued
      // identifiers returned by createRuleKind and getRuleKind.
      coRuleKind.m_sGUID = "";
      // Only the language part of the locale is used, for example "de" for Locale.GERMANY; a null
      // locale throws NullPointerException here because nothing in this method catches it.
      AScriptInfo scriptInfo = new AScriptInfo(m_serverAccessHandler.getServerName(), 3, locale.getLanguage());
      coRuleKind.m_scriptInfo = scriptInfo.toCO();
      return new ARuleKind(coRuleKind, m_serverAccessHandler.getServerName());
   }

   /**
    * {@inheritDoc}
    */
   public AProfile createUnsavedProfile()
   {
      // Unsaved profile: empty GUID, no localized descriptions, no rule-kind rules and no
      // contexts, an A4 page format and a script protection built from empty strings and zero.
      CoProfile profile = new CoProfile("", new CoLocalizedDescription[0], new CoProfileRuleKindRules[0], new CoContext[0], APageFormat.A4.toCO(), new CoScriptProtection("", 0, ""));
      return new AProfile(profile);
   }

   /**
    * Local rule with an empty id and no names, descriptions or parameters; the wrapper class is
    * then chosen from sRuleKind.
    */
   public ARule createUnsavedRule(String sRuleKind)
   {
      CoRule coRule = new CoRule();
      coRule.m_id = "";
      coRule.m_nameAndDescription = new CoLocalizedDescription[0];
      coRule.m_parameters = new CoRuleParameter[0];
      return getTypedRuleObject(coRule, sRuleKind);
   }

   /**
    * Maps a rule-kind name to the matching ARule subclass; used both for unsaved rules and for
    * rules fetched from the server.
    */
   private ARule getTypedRuleObject(CoRule coRule, String sRuleKind)
   {
      ARule rule = null;

      // Matching ignores case, so "assign" and "Assign" both give ARuleAssign; a null sRuleKind
      // throws NullPointerException at this call.
      if (sRuleKind.compareToIgnoreCase("ASSIGN") == 0)
      {
         rule = new ARuleAssign(coRule);
      }
      else if (sRuleKind.compareToIgnoreCase("EXISTENCE") == 0)
      {
         rule = new ARuleExistence(coRule);
      }
      else if (sRuleKind.compareToIgnoreCase("CXNATTR") == 0)
      {
         // The three attribute kinds share ARuleAttr and receive the upper-case constant whatever
         // the input case, so "modattr" yields ARuleAttr(coRule, "MODATTR").
         rule = new ARuleAttr(coRule, "CXNATTR");
      }
      else if (sRuleKind.compareToIgnoreCase("MODATTR") == 0)
      {
         rule = new ARuleAttr(coRule, "MODATTR");
      }
      else if (sRuleKind.compareToIgnoreCase("OBJATTR") == 0)
      {
         rule = new ARuleAttr(coRule, "OBJATTR");
      }
      else
      {
         // Any other name falls back to a plain ARule that keeps sRuleKind exactly as given.
         rule = new ARule(coRule, sRuleKind);
      }

      return rule;
   }

   /**
    * {@inheritDoc}
    */
   public AMinimalRuleKind[] getRuleKinds(Locale locale) throws ASemCheckProxyException
   {
      try
      {
         // Listing has no item GUID to derive a sequence from, so the working-area sequence is
         // converted with AASNConvertor.
         CoMinimalRuleKind[] coRuleKinds = m_ISemCheckBL.getRuleKinds(getClientSessionId(),
            locale.getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));

         AMinimalRuleKind[] minimalRuleKinds = AMinimalRuleKind.fromCO(coRuleKinds);
         // sort alphabetically
         Arrays.sort(minimalRuleKinds);
         return minimalRuleKinds;
      }
      catch (SemanticCheckException e)
      {
         // The server exception's message field is passed on, with the original exception as the
         // cause.
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         // Unchecked failures, such as a NullPointerException from a null locale, are also turned
         // into the proxy exception, using their localized message.
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public ARuleKind getRuleKind(IGUID ruleKindItemGUID, boolean bLock)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         // The version sequence is derived from the item's GUID via AXIHelper.getSWCV; the same
         // construction is repeated in each item-specific method below.
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // With bLock set, the server is asked to lock the rule kind; a conflicting lock comes
         // back as SemanticCheckLockException.
         CoRuleKind coRuleKind = m_ISemCheckBL.getRuleKind(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), bLock, vInfo);
         // The wrapper is built with the server name from the handler context.
         return new ARuleKind(coRuleKind, getServerName());
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         // The lock exception keeps only the holder's user and client name; the original exception
         // is not attached.
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public ARuleKind createRuleKind(String sCreateName, Locale locale,
         String sRuleKindGUID) throws ASemCheckProxyException,
         ASemCheckProxyLockException
   {
      try
      {
         // The target GUID is passed as a plain string together with the name and the language, in
         // the working-area sequence.
         CoRuleKind coRuleKind = m_ISemCheckBL.createRuleKind(getClientSessionId(), 
            sCreateName, locale.getLanguage(), sRuleKindGUID,
            AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));
         return new ARuleKind(coRuleKind, getServerName());
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean setRuleKind(ARuleKind ruleKind, boolean bUnlock)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         // The sequence comes from the wrapper's own GUID, so the rule kind must carry a server
         // GUID rather than the empty one of an unsaved object.
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKind.getGUID()), 1);
         // bUnlock is passed through to the server, and the server's boolean result is returned
         // unchanged.
         return m_ISemCheckBL.setRuleKind(getClientSessionId(), ruleKind.toCO(), bUnlock, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteRuleKind(IGUID ruleKindItemGUID)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // Deletion always sends a fixed true flag in the fourth argument; callers cannot choose
         // another value.
         return m_ISemCheckBL.deleteRuleKind(getClientSessionId(), ruleKindItemGUID.toExtendedString(), true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean addRules(IGUID ruleKindItemGUID, ARule[] rules)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         CoRule[] coRules  = null;

         // Each wrapper is converted with toCO in array order. A null array or a null element
         // throws NullPointerException, which is inside the try and is therefore reported as
         // ASemCheckProxyException.
         coRules = new CoRule[rules.length];

         for (int i = 0; i < rules.length; i++)
         {
            coRules[i] = rules[i].toCO();
         }

         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // All rules go to the server in one call under the rule kind's GUID, with the same fixed
         // true flag as the delete calls.
         return m_ISemCheckBL.addRules(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), coRules, true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean setRule(IGUID ruleKindItemGUID, ARule rule, boolean bUnlock)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // The rule is converted with toCO and sent under its rule kind; bUnlock is passed
         // through.
         return m_ISemCheckBL.setRule(getClientSessionId(), ruleKindItemGUID.toExtendedString(),
            rule.toCO(), bUnlock, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public ARule getRule(IGUID ruleKindItemGUID, String sRuleKind, IGUID ruleGUID,
         boolean bLock) throws ASemCheckProxyException,
         ASemCheckProxyLockException
   {
      try
      {
         // The version sequence comes from the rule kind's GUID, not the rule's.
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // get CO rule
         CoRule coRule = m_ISemCheckBL.getRule(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), ruleGUID.toExtendedString(), bLock, vInfo);
         // convert to A rule
         return getTypedRuleObject(coRule, sRuleKind);
      }
      catch(SemanticCheckException e) 
      {
         // sRuleKind is not sent to the server. It only decides which wrapper subclass
         // getTypedRuleObject builds, so a wrong kind gives a wrongly typed wrapper around the
         // correct data.
         throw new ASemCheckProxyException(e.message, e);
      }
      catch(RuntimeException e) 
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e) 
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public ARuleKindRules getRules(IGUID ruleKindItemGUID, Locale locale)
         throws ASemCheckProxyException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // Rules are requested for one language only, taken from the locale.
         CoRuleKindRules coRuleKindRules = m_ISemCheckBL.getRules(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), locale.getLanguage(), vInfo);
         // Unlike the lists of rule kinds and profiles, this result is wrapped without being
         // sorted.
         return new ARuleKindRules(coRuleKindRules);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * Helper method.
    */
   private boolean deleteRules(IGUID ruleKindItemGUID, String[] rulesGUIDs)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      // Shared path for the ARule[] and ARuleInfo[] overloads, which supply string ids that are
      // passed to the server as they are.
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         return m_ISemCheckBL.deleteRules(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), rulesGUIDs, true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * Helper method for converting IGUID object to extended string.
    */
   private String toString(IGUID guid)
   {
      // A null reference or the factory's NULL GUID instance, compared by identity, maps to an
      // empty string; any other GUID is given in its extended string form.
      if (guid == null || guid == AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())
      {
         return "";
      }
      else
      {
         return guid.toExtendedString();
      }
   }

   /**
    * Helper method for converting IGUID objects to extended strings.
    */
   private String[] toString(IGUID[] aGuid)
   {
      // The result has the same length and order as the input; a null array throws
      // NullPointerException.
      String[] stringList = new String[aGuid.length];
      for (int i = 0; i < aGuid.length; i++)
      {
         // Null entries become empty strings instead of failing.
         stringList[i] = toString(aGuid[i]);
      }
      return stringList;
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteRules(IGUID ruleKindItemGUID, IGUID[] rulesGUIDs)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // The GUIDs are converted through the array helper, so null or NULL GUID entries reach
         // the server as empty strings.
         return m_ISemCheckBL.deleteRules(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), toString(rulesGUIDs), true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteRules(IGUID ruleKindItemGUID, ARule[] rules)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      // The ids are collected outside any try, so a null array or element throws
      // NullPointerException directly instead of ASemCheckProxyException.
      String[] sRulesId = new String[rules.length];

      for (int i = 0; i < rules.length; i++)
      {
         // ARule exposes its id as getStringID, while ARuleInfo uses getStringId.
         sRulesId[i] = rules[i].getStringID();
      }

      // Resolves to the private String[] overload, which makes the server call and translates its
      // exceptions.
      return this.deleteRules(ruleKindItemGUID, sRulesId);
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteRules(IGUID ruleKindItemGUID, ARuleInfo[] rules)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      // Same collection as the ARule[] overload, but reading each ARuleInfo id.
      String[] sRulesId = new String[rules.length];

      for (int i = 0; i < rules.length; i++)
      {
         sRulesId[i] = rules[i].getStringId();
      }

      // Also delegates to the String[] helper, so both wrapper types share one server path.
      return this.deleteRules(ruleKindItemGUID, sRulesId);
   }

   /**
    * {@inheritDoc}
    */
   public AMinimalProfile[] getProfiles(Locale locale)
         throws ASemCheckProxyException
   {
      try
      {
         // Like getRuleKinds: the working-area sequence with the language taken from the locale.
         CoMinimalProfile[] coProfiles = m_ISemCheckBL.getProfiles(getClientSessionId(), 
            locale.getLanguage(), AASNConvertor.toVASN(AArchiveSequenceInfo.WORKING_AREA));

         AMinimalProfile[] minimalProfiles = AMinimalProfile.fromCO(coProfiles);
         // sort profiles alphabetically
         Arrays.sort(minimalProfiles);
         return minimalProfiles;
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public AProfile getProfile(IGUID profileItemGUID, boolean bLock)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         // The returned transfer object is wrapped directly; bLock asks the server to lock the
         // profile.
         return new AProfile(m_ISemCheckBL.getProfile(getClientSessionId(), 
            profileItemGUID.toExtendedString(), bLock, vInfo));
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean setProfile(AProfile profile, boolean bUnlock) throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         // Requires the profile to carry a server GUID, from which the version sequence is
         // derived.
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profile.getGUID()), 1);
         String m_GUID = m_ISemCheckBL.setProfile(getClientSessionId(), 
            profile.toCO(), bUnlock, vInfo);
         // The server returns a GUID string and success means it is non-empty: "" gives false. A
         // null return throws NullPointerException, which is caught below and reported as
         // ASemCheckProxyException.
         return (m_GUID.length() > 0);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteProfile(IGUID profileItemGUID)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         // Same fixed true flag as the other deletions.
         return m_ISemCheckBL.deleteProfile(getClientSessionId(), 
            profileItemGUID.toExtendedString(), true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean addProfileRules(IGUID profileItemGUID,
         IGUID ruleKindItemGUID, IGUID[] rulesGUIDs)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         // The sequence is derived from the profile's GUID even though rule-kind and rule GUIDs
         // are also sent.
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         // Rule GUIDs are converted with the array helper, so null entries are sent as empty
         // strings.
         return m_ISemCheckBL.addProfileRules(getClientSessionId(), 
            profileItemGUID.toExtendedString(), ruleKindItemGUID.toExtendedString(), toString(rulesGUIDs), true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * Helper method.
    */
   private boolean deleteProfileRules(IGUID profileItemGUID,
         IGUID ruleKindItemGUID, String[] rulesGUIDs)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         // Shared path for the ARuleInfo[] and ARule[] overloads; the ids are passed on as given.
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         return m_ISemCheckBL.deleteProfileRules(getClientSessionId(), 
            profileItemGUID.toExtendedString(), ruleKindItemGUID.toExtendedString(), rulesGUIDs, true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteProfileRules(IGUID profileItemGUID,
         IGUID ruleKindItemGUID, IGUID[] rulesGUIDs)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         // Same server call as the helper, but the ids come from converting IGUIDs.
         return m_ISemCheckBL.deleteProfileRules(getClientSessionId(), profileItemGUID.toExtendedString(), 
            ruleKindItemGUID.toExtendedString(), toString(rulesGUIDs), true, vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         // As in the other lock-aware methods, a lock conflict passes on the holder's user and
         // client name.
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteProfileRules(IGUID profileItemGUID,
         IGUID ruleKindItemGUID, ARuleInfo[] ruleInfos)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      // The ids are collected outside the try, so a null element fails with NullPointerException
      // before any server call.
      String[] sRulesId = new String[ruleInfos.length];

      for (int i = 0; i < ruleInfos.length; i++)
      {
         sRulesId[i] = ruleInfos[i].getStringId();
      }

      // Goes to the private String[] overload, which makes the server call and translates its
      // exceptions.
      return this.deleteProfileRules(profileItemGUID, ruleKindItemGUID, sRulesId);
   }

   /**
    * {@inheritDoc}
    */
   public boolean deleteProfileRules(IGUID profileItemGUID,
         IGUID ruleKindItemGUID, ARule[] rules)
         throws ASemCheckProxyException, ASemCheckProxyLockException
   {
      // Same as the ARuleInfo overload, but reading ids through ARule.getStringID.
      String[] sRulesId = new String[rules.length];

      for (int i = 0; i < rules.length; i++)
      {
         sRulesId[i] = rules[i].getStringID();
      }

      return this.deleteProfileRules(profileItemGUID, ruleKindItemGUID, sRulesId);
   }

   /**
    * {@inheritDoc}
    */
   public AMinimalProfileRule[] getProfileInfo(IGUID profileItemGUID,
         Locale locale) throws ASemCheckProxyException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         // The server returns CoMinimalRuleKind entries for the profile's contents, and these are
         // converted into AMinimalProfileRule objects.
         CoMinimalRuleKind[] coProRuleKindRules = m_ISemCheckBL.getProfileInfo(getClientSessionId(), 
            profileItemGUID.toExtendedString(), locale.getLanguage(), vInfo);

         // Returned in server order; unlike getProfiles, nothing is sorted here.
         return AMinimalProfileRule.fromCO(coProRuleKindRules);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public byte[] exportProfile(IGUID profileItemGUID)
         throws ASemCheckProxyException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(profileItemGUID), 1);
         // The exported bytes are returned exactly as the server sends them, with no decoding on
         // the client.
         return m_ISemCheckBL.exportProfile(getClientSessionId(), 
            profileItemGUID.toExtendedString(), vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public IProfileImportInfo importProfile(byte[] profileData, boolean bForceNew,
         IArchiveSequenceInfo aASN) throws ASemCheckProxyException,
         ASemCheckProxyLockException
   {
      try
      {
         // The caller supplies the target sequence, converted with AASNConvertor, and bForceNew is
         // passed through unchanged.
         CoProfileImportInfo coImportInfo = m_ISemCheckBL.importProfile(getClientSessionId(), 
            profileData, bForceNew, AASNConvertor.toVASN(aASN));

         // Only the imported profile's GUID and the server message are kept in the result object.
         return new AProfileImportInfo(coImportInfo.m_sImportedProfileGUID, coImportInfo.m_message);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public byte[] exportRulekind(IGUID ruleKindItemGUID)
         throws ASemCheckProxyException
   {
      try
      {
         VASNInfo vInfo = new VASNInfo(AXIHelper.getSWCV(ruleKindItemGUID), 1);
         // Mirrors exportProfile for a rule kind, with the sequence derived from the rule kind's
         // GUID.
         return m_ISemCheckBL.exportRulekind(getClientSessionId(), 
            ruleKindItemGUID.toExtendedString(), vInfo);
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
   }

   /**
    * {@inheritDoc}
    */
   public String importRulekind(byte[] ruleKindData, boolean bForceNew,
         IArchiveSequenceInfo aASN) throws ASemCheckProxyException,
         ASemCheckProxyLockException
   {
      try
      {
         // The server's string result is returned as is; this method does not interpret it.
         return m_ISemCheckBL.importRulekind(getClientSessionId(),
            ruleKindData, bForceNew, AASNConvertor.toVASN(aASN));
      }
      catch (SemanticCheckException e)
      {
         throw new ASemCheckProxyException(e.message, e);
      }
      catch (RuntimeException e)
      {
         throw new ASemCheckProxyException(e.getLocalizedMessage(), e);
      }
      catch (SemanticCheckLockException e)
      {
         throw new ASemCheckProxyLockException(e.m_sUser, e.m_sClientname);
      }
   }

   /**
    * {@inheritDoc}
    */
   public void unlock(String[] containerIds) throws ASemCheckProxyException
   {
      // No try here: only a session failure from getClientSessionId becomes
      // ASemCheckProxyException, and anything thrown by unLock propagates unchanged.
      m_ISemCheckBL.unLock(getClientSessionId(), containerIds);
   }
}
