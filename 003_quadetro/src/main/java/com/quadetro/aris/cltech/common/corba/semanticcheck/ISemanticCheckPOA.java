/*
 * Server-side CORBA skeleton for the semantic check interface. The ORB hands each incoming request
 * to _invoke, which finds the operation name in a sorted table by binary search and passes control
 * to the matching private _invoke_ method. Each of those reads the arguments from the request
 * stream in wire order and calls the abstract operation that a subclass implements through
 * ISemanticCheckOperations. It then writes either the result into a normal reply or a declared
 * user exception into an exception reply. _all_interfaces and the two _this methods expose the
 * repository IDs and a typed object reference for the servant. The class keeps no per-request
 * state; its only field is the constant ID table.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the behaviour by implementing the ISemanticCheckOperations methods, while this
 * class only unmarshals requests, calls those methods and marshals replies.
 */
public abstract class ISemanticCheckPOA extends Servant
    implements InvokeHandler, ISemanticCheckOperations
{
    /**
     * Repository IDs of this interface and the two interfaces it inherits, most derived first;
     * _all_interfaces hands out this same array for every POA and object ID.
     */
    static final String _ob_ids_[] = {
        "IDL:semanticcheck/ISemanticCheck:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0"
    };

    public ISemanticCheck _this()
    {
        // Narrows the generic object reference that the servant base class returns for this
        // servant to the typed ISemanticCheck interface, using the helper.
        return ISemanticCheckHelper.narrow(super._this_object());
    }

    public ISemanticCheck _this(ORB orb)
    {
        // Works like the no-argument form but passes the ORB to the servant base class when the
        // reference is obtained.
        return ISemanticCheckHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        // The POA and object ID arguments are ignored, so every object served by this skeleton
        // reports the same three interfaces.
        return _ob_ids_;
    }

    /**
     * Dispatch entry point called by the ORB. The operation name selects a handler, and the
     * returned stream is the reply the ORB sends back. A name matched by neither search raises
     * BAD_OPERATION.
     */
    public OutputStream _invoke(String operation, InputStream inputstream, ResponseHandler responsehandler)
    {
        // Sorted for binary search
        String operations[] = {
            "addProfileRules", "addRules", "createRuleKind", "deleteProfile", "deleteProfileRules", "deleteRuleKind", "deleteRules", "exportProfile", "exportRulekind", 
            "getArisComponent", "getProfile", "getProfileInfo", "getProfiles", "getRule", "getRuleKind", "getRuleKinds", "getRules", 
            "getVersionNr", "importProfile", "importRulekind", "setProfile", "setRule", "setRuleKind", "unLock"
        };
        // index stays -1 unless an exact match is found. A match is a position in operations,
        // which the switch below maps to a handler, so the array order and the case numbers must
        // change together.
        int index = -1;
        int low = 0;
        // Searches the half-open interval [low, high), so 24 names need at most five comparisons.
        // Example for getRule: mid 12 is getProfiles, which is smaller, so low becomes 13; mid 18
        // is importProfile, larger, so high becomes 18; mid 15 is getRuleKinds, larger, so high
        // 15; mid 14 is getRuleKind, larger, so high 14; mid 13 matches and index is 13.
        for (int high = operations.length; low < high;)
        {
            int mid = (low + high) / 2;
            // String.compareTo orders by UTF-16 code units, so the table must be sorted
            // case-sensitively. A name that is a prefix of another sorts first, as getRule sorts
            // before getRuleKind.
            int cmp = operations[mid].compareTo(operation);
            if(cmp != 0)
            {
                // cmp is nonzero inside this branch, so this test is true only when the table
                // entry is smaller and any match must lie to the right of mid.
                if(cmp <= 0)
                    low = mid + 1;
                else
                    high = mid;
            } else
            {
                // The break leaves the loop at once, so low and high are not narrowed any further
                // after a hit.
                index = mid;
                break;
            }
        }

        // Retry without a leading underscore
        if(index == -1 && operation.charAt(0) == '_')
        {
            // A name such as _getRule fails the first search and is looked up again as getRule,
            // which reaches the same handler. Names that already matched directly never get here.
            String stripped = operation.substring(1);
            int low2 = 0;
            // Runs the same half-open binary search as above, on the stripped name and with its
            // own bounds, so the first search's final low value has no effect here.
            for (int high2 = operations.length; low2 < high2;)
            {
                int mid = (low2 + high2) / 2;
                int cmp = operations[mid].compareTo(stripped);
                if (cmp != 0)
                {
                    if (cmp <= 0)
                    {
                        low2 = mid + 1;
                    }
                    else
                    {
                        high2 = mid;
                    }
                }
                else
                {
                    index = mid;
                    break;
                }
            }
        }
        // Each case number equals the position of the name in operations; for example 13 is
        // getRule and 23 is unLock.
        switch(index)
        {
        case 0:
            return _invoke_addProfileRules(inputstream, responsehandler);

        case 1:
            return _invoke_addRules(inputstream, responsehandler);

        case 2:
            return _invoke_createRuleKind(inputstream, responsehandler);

        case 3:
            return _invoke_deleteProfile(inputstream, responsehandler);

        case 4:
            return _invoke_deleteProfileRules(inputstream, responsehandler);

        case 5:
            return _invoke_deleteRuleKind(inputstream, responsehandler);

        case 6:
            return _invoke_deleteRules(inputstream, responsehandler);

        case 7:
            return _invoke_exportProfile(inputstream, responsehandler);

        case 8:
            return _invoke_exportRulekind(inputstream, responsehandler);

        case 9:
            return _invoke_getArisComponent(inputstream, responsehandler);

        case 10:
            return _invoke_getProfile(inputstream, responsehandler);

        case 11:
            return _invoke_getProfileInfo(inputstream, responsehandler);

        case 12:
            return _invoke_getProfiles(inputstream, responsehandler);

        case 13:
            return _invoke_getRule(inputstream, responsehandler);

        case 14:
            return _invoke_getRuleKind(inputstream, responsehandler);

        case 15:
            return _invoke_getRuleKinds(inputstream, responsehandler);

        case 16:
            return _invoke_getRules(inputstream, responsehandler);

        case 17:
            return _invoke_getVersionNr(inputstream, responsehandler);

        case 18:
            return _invoke_importProfile(inputstream, responsehandler);

        case 19:
            return _invoke_importRulekind(inputstream, responsehandler);

        case 20:
            return _invoke_setProfile(inputstream, responsehandler);

        case 21:
            return _invoke_setRule(inputstream, responsehandler);

        case 22:
            return _invoke_setRuleKind(inputstream, responsehandler);

        case 23:
            return _invoke_unLock(inputstream, responsehandler);
        }
        // Reached only when index is still -1 after both searches; the ORB turns this system
        // exception into an error reply to the client.
        throw new BAD_OPERATION();
    }

    /**
     * Arguments are read in the order the call lists them because Java evaluates arguments left to
     * right. That order must match the wire layout, so reordering the parameters would misread the
     * stream.
     */
    private OutputStream _invoke_addProfileRules(InputStream inputstream, ResponseHandler responsehandler)
    {
        // Starts null, but the try and both catch blocks each assign it, so every path that
        // reaches the return has a reply stream.
        OutputStream outputstream = null;
        try
        {
            boolean result = addProfileRules(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_wstring(), wstringlistHelper.read(inputstream), inputstream.read_boolean(),
                    VASNInfoHelper.read(inputstream));
            // The normal reply is created only after the operation returns, so a thrown exception
            // never leaves a half-written normal reply behind.
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            // Declared user exceptions become exception replies carrying the marshalled exception.
            // Any other exception from the operation is not caught here and propagates out of
            // _invoke to the ORB.
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads the session ID, one wide string, a rule list, a flag and the VASN info, then replies
     * with the boolean result; it maps the same two exceptions as addProfileRules.
     */
    private OutputStream _invoke_addRules(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = addRules(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    CoRuleListHelper.read(inputstream), inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Three wide strings follow the session ID. The created rule kind is marshalled into the reply
     * through its helper instead of a primitive write.
     */
    private OutputStream _invoke_createRuleKind(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoRuleKind corulekind = createRuleKind(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_wstring(), inputstream.read_wstring(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoRuleKindHelper.write(outputstream, corulekind);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads the session ID, one wide string, a flag and the VASN info, then replies with a
     * boolean.
     */
    private OutputStream _invoke_deleteProfile(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = deleteProfile(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Uses the same argument layout as addProfileRules: two wide strings, a wide-string list and a
     * flag between the session ID and the VASN info.
     */
    private OutputStream _invoke_deleteProfileRules(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = deleteProfileRules(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_wstring(), wstringlistHelper.read(inputstream), inputstream.read_boolean(),
                    VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads the same four-argument layout as deleteProfile and replies with the boolean result.
     */
    private OutputStream _invoke_deleteRuleKind(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = deleteRuleKind(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads one wide string and a wide-string list after the session ID, then a flag and the VASN
     * info.
     */
    private OutputStream _invoke_deleteRules(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = deleteRules(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    wstringlistHelper.read(inputstream), inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Only SemanticCheckException is mapped here, unlike the handlers that also map
     * SemanticCheckLockException. The exported data goes back as an octet sequence through
     * octetlistHelper.
     */
    private OutputStream _invoke_exportProfile(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            byte data[] = exportProfile(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            octetlistHelper.write(outputstream, data);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        }
        return outputstream;
    }

    /**
     * Mirrors exportProfile: reads the session ID, one wide string and the VASN info, replies with
     * an octet sequence and maps only SemanticCheckException.
     */
    private OutputStream _invoke_exportRulekind(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            byte data[] = exportRulekind(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            octetlistHelper.write(outputstream, data);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        }
        return outputstream;
    }

    /**
     * Unlike the other handlers, this one reads no session ID or VASN info. It reads the name with
     * read_string, the narrow IDL string, instead of read_wstring.
     */
    private OutputStream _invoke_getArisComponent(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            String componentName = inputstream.read_string();
            IArisComponent iariscomponent = getArisComponent(componentName);
            outputstream = responsehandler.createReply();
            IArisComponentHelper.write(outputstream, iariscomponent);
        } catch (ServerException serverexception)
        {
            outputstream = responsehandler.createExceptionReply();
            ServerExceptionHelper.write(outputstream, serverexception);
        }
        return outputstream;
    }

    /**
     * Reads the session ID, one wide string, a flag and the VASN info, and marshals the returned
     * profile with CoProfileHelper.
     */
    private OutputStream _invoke_getProfile(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoProfile coprofile = getProfile(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoProfileHelper.write(outputstream, coprofile);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads two wide strings after the session ID and replies with a sequence of minimal rule
     * kinds; only SemanticCheckException is mapped.
     */
    private OutputStream _invoke_getProfileInfo(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoMinimalRuleKind ruleKinds[] = getProfileInfo(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_wstring(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoMinimalRuleKindListHelper.write(outputstream, ruleKinds);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        }
        return outputstream;
    }

    /**
     * Reads one wide string after the session ID and replies with a sequence of minimal profiles;
     * only SemanticCheckException is mapped.
     */
    private OutputStream _invoke_getProfiles(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoMinimalProfile profiles[] = getProfiles(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoMinimalProfileListHelper.write(outputstream, profiles);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        }
        return outputstream;
    }

    /**
     * Reads two wide strings, a flag and the VASN info after the session ID, and marshals the
     * returned rule with CoRuleHelper.
     */
    private OutputStream _invoke_getRule(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoRule corule = getRule(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_wstring(), inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoRuleHelper.write(outputstream, corule);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads the same argument layout as getProfile but replies with a rule kind through
     * CoRuleKindHelper.
     */
    private OutputStream _invoke_getRuleKind(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoRuleKind corulekind = getRuleKind(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoRuleKindHelper.write(outputstream, corulekind);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads the same layout as getProfiles and writes with the same list helper as getProfileInfo,
     * so both replies share one wire type.
     */
    private OutputStream _invoke_getRuleKinds(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoMinimalRuleKind ruleKinds[] = getRuleKinds(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoMinimalRuleKindListHelper.write(outputstream, ruleKinds);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        }
        return outputstream;
    }

    /**
     * Reads two wide strings after the session ID and replies with a rule-kind-with-rules
     * structure; only SemanticCheckException is mapped.
     */
    private OutputStream _invoke_getRules(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoRuleKindRules corulekindrules = getRules(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    inputstream.read_wstring(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoRuleKindRulesHelper.write(outputstream, corulekindrules);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        }
        return outputstream;
    }

    /**
     * Reads nothing from the request and has no try block, so any exception from getVersionNr
     * leaves _invoke unmapped. The int goes out with write_long because an IDL long is 32 bits.
     */
    private OutputStream _invoke_getVersionNr(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        int versionNr = getVersionNr();
        outputstream = responsehandler.createReply();
        outputstream.write_long(versionNr);
        return outputstream;
    }

    /**
     * The profile arrives as an octet sequence, the same wire type exportProfile replies with, and
     * the import result goes back through CoProfileImportInfoHelper.
     */
    private OutputStream _invoke_importProfile(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            CoProfileImportInfo coprofileimportinfo = importProfile(SessionIdHelper.read(inputstream),
                    octetlistHelper.read(inputstream), inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            CoProfileImportInfoHelper.write(outputstream, coprofileimportinfo);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * Reads an octet sequence, a flag and the VASN info after the session ID, and replies with the
     * wide string that importRulekind returns.
     */
    private OutputStream _invoke_importRulekind(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            String result = importRulekind(SessionIdHelper.read(inputstream), octetlistHelper.read(inputstream),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_wstring(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * The whole profile is unmarshalled by CoProfileHelper before the call, and the result is sent
     * back as a wide string.
     */
    private OutputStream _invoke_setProfile(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            String result = setProfile(SessionIdHelper.read(inputstream), CoProfileHelper.read(inputstream),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_wstring(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * The rule is unmarshalled by CoRuleHelper after one wide string, and the boolean result is
     * written to the reply.
     */
    private OutputStream _invoke_setRule(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = setRule(SessionIdHelper.read(inputstream), inputstream.read_wstring(),
                    CoRuleHelper.read(inputstream), inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * The rule kind is unmarshalled by CoRuleKindHelper straight after the session ID, and a
     * boolean is written to the reply.
     */
    private OutputStream _invoke_setRuleKind(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        try
        {
            boolean result = setRuleKind(SessionIdHelper.read(inputstream), CoRuleKindHelper.read(inputstream),
                    inputstream.read_boolean(), VASNInfoHelper.read(inputstream));
            outputstream = responsehandler.createReply();
            outputstream.write_boolean(result);
        } catch (SemanticCheckException semanticcheckexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckExceptionHelper.write(outputstream, semanticcheckexception);
        } catch (SemanticCheckLockException semanticchecklockexception)
        {
            outputstream = responsehandler.createExceptionReply();
            SemanticCheckLockExceptionHelper.write(outputstream, semanticchecklockexception);
        }
        return outputstream;
    }

    /**
     * No exceptions are mapped, and the reply has an empty body because the operation returns
     * nothing.
     */
    private OutputStream _invoke_unLock(InputStream inputstream, ResponseHandler responsehandler)
    {
        OutputStream outputstream = null;
        // The list is read with the wstringlistHelper of the webreportbase package, named in full
        // because the unqualified wstringlistHelper used by the other handlers is this package's
        // own.
        unLock(SessionIdHelper.read(inputstream),
                com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.read(inputstream));
        outputstream = responsehandler.createReply();
        return outputstream;
    }
}
