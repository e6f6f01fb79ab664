/*
 * Acts as the client-side proxy for the semantic-check interface, sending each call either as a
 * remote CORBA request or as a direct call on a servant in the same process, and choosing between
 * them on every call through _is_local. On the remote path a method writes its arguments in a
 * fixed order into the stream from _request, sends it with _invoke, and reads the typed reply. If
 * the reply is a user exception, the method maps it back to a declared Java exception by comparing
 * repository IDs. On the local path the method borrows the servant with _servant_preinvoke and
 * always pairs that with _servant_postinvoke. Every method runs inside an endless loop that ends
 * only by return or throw, and both a RemarshalException and a null servant restart it. The only
 * shared state is the static repository-ID array and the operations class used for the local
 * lookup.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.corba.ariscommon.VASNInfoHelper;

/**
 * Holds no instance fields; all connection state lives in the delegate that ObjectImpl keeps, so
 * an instance can make calls only after a delegate has been set on it, since _request, _invoke and
 * _is_local all go through that delegate.
 */
public class _ISemanticCheckStub extends org.omg.CORBA.portable.ObjectImpl implements ISemanticCheck {
    /**
     * Repository IDs this object answers to, with the semantic-check interface first and two
     * further interface IDs after it; the ORB compares type IDs against this list.
     */
    private static final String[] __ids = {
        "IDL:semanticcheck/ISemanticCheck:1.0",
        "IDL:web/IArisWebComponent:1.0",
        "IDL:aris/IArisComponent:1.0"
    };

    /**
     * Required by ObjectImpl; it returns the shared static array itself, not a copy, so every
     * instance and every caller sees the same array object.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call below; each local branch casts
     * _so.servant to ISemanticCheckOperations, so a colocated servant must implement that
     * interface.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.semanticcheck.ISemanticCheckOperations.class;

    /**
     * Fetches rule kinds for a session, a language and VASN info, and reads the reply as a
     * sequence through CoMinimalRuleKindListHelper. Only SemanticCheckException is mapped back
     * from a server-side user exception.
     */
    public CoMinimalRuleKind[] getRuleKinds(long sessionId, String language, VASNInfo vasn) throws SemanticCheckException {
        // Each pass ends in a return, a throw, or one of two restarts, a RemarshalException or a
        // null local servant; no other path loops.
        while (true) {
            // _is_local is asked again on every pass, so a retry after a null servant can move
            // this same call onto the remote path.
            if (!_is_local()) {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained, whether from _invoke or from the exception; it stays null if the
                // request failed before any reply existed.
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The flag true asks for a reply. The ORB dispatches by this operation-name
                    // string, so it must match the server's operation name exactly.
                    org.omg.CORBA.portable.OutputStream _output = _request("getRuleKinds", true);
                    // Arguments are written in the order the server reads them: session ID,
                    // language as a wide string, then VASN info. Swapping any two would make the
                    // server misread everything after the swap.
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(language);
                    VASNInfoHelper.write(_output, vasn);
                    // Blocks until the reply arrives and returns a stream positioned at the
                    // result. A user exception raised by the server comes back as
                    // ApplicationException instead of a return value.
                    _input = _invoke(_output);
                    return CoMinimalRuleKindListHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // RemarshalException asks for the request to be rebuilt, as happens after a
                    // location forward; continue restarts at the _is_local test and marshals all
                    // arguments again into a fresh stream.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // The repository ID of the user exception decides which helper may read the
                    // rest of the stream.
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        // The exception body is read from the reply stream before the finally
                        // block releases that stream; the thrown object is built first, and the
                        // release happens on the way out.
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else {
                        // Any ID this operation does not declare is reported as CORBA UNKNOWN,
                        // with the ID in the message. For example, a SemanticCheckLockException ID
                        // lands here, because getRuleKinds declares only SemanticCheckException.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    // Runs after return, throw and continue alike, so each pass hands its reply
                    // stream back to the ORB before leaving or retrying.
                    _releaseReply(_input);
                }
            } else {
                // Local path: asks the delegate for the colocated servant for this operation,
                // checked against _ob_opsClass.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRuleKinds", _ob_opsClass);
                // A null result means no usable local servant on this pass; the loop starts over
                // and rechecks _is_local rather than failing.
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // Arguments reach the servant directly without marshalling, and anything the
                    // servant throws propagates as it is, with no repository-ID lookup.
                    return _self.getRuleKinds(sessionId, language, vasn);
                } finally {
                    // Releases the servant borrowed by _servant_preinvoke whether the call
                    // returned or threw; each successful preinvoke needs exactly one postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads one rule kind by name, with a lock flag sent after the name. Unlike getRuleKinds, it
     * maps two user exceptions: SemanticCheckException and SemanticCheckLockException.
     */
    public CoRuleKind getRuleKind(long sessionId, String name, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getRuleKind", true);
                    SessionIdHelper.write(_output, sessionId);
                    // The name goes as a wide string and the lock boolean follows it; the order
                    // name, lock, VASN must match the server's parameter order.
                    _output.write_wstring(name);
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // CoRuleKindHelper reads a single structure here, not a sequence as in
                    // getRuleKinds.
                    return CoRuleKindHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // IDs are tested in turn and the first match reads the body and throws. A
                    // lock-exception ID is therefore reached only after the semantic-check ID has
                    // failed to match.
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        // Reached only when the ID matches neither declared exception.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    // Releases the reply on success, on either mapped exception, and on the
                    // UNKNOWN path.
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRuleKind", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The lock flag passes straight to the servant; no locking happens in this
                    // proxy on either path.
                    return _self.getRuleKind(sessionId, name, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends three wide strings, language, name and description, in that order after the session
     * ID, and returns the CoRuleKind read from the reply.
     */
    public CoRuleKind createRuleKind(long sessionId, String language, String name, String description, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("createRuleKind", true);
                    SessionIdHelper.write(_output, sessionId);
                    // Language, name and description are all wide strings, so the wire carries no
                    // type difference between them; reordering these three writes would swap their
                    // values on the server without any error.
                    _output.write_wstring(language);
                    _output.write_wstring(name);
                    _output.write_wstring(description);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // The reply is a full CoRuleKind structure, read by the same helper
                    // getRuleKind uses.
                    return CoRuleKindHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        // Any other user exception ID, for example one declared only by an
                        // inherited operation, still ends up here.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createRuleKind", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The description is passed through as given, on this path as on the remote
                    // one.
                    return _self.createRuleKind(sessionId, language, name, description, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes a whole CoRuleKind structure through its helper, then the unlock flag and VASN info;
     * the result is a single boolean from the reply.
     */
    public boolean setRuleKind(long sessionId, CoRuleKind ruleKind, boolean unlock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("setRuleKind", true);
                    SessionIdHelper.write(_output, sessionId);
                    // The structure is marshalled by CoRuleKindHelper, which is the counterpart of
                    // the helper getRuleKind and createRuleKind use to read it.
                    CoRuleKindHelper.write(_output, ruleKind);
                    _output.write_boolean(unlock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // The result is a plain IDL boolean, so it is read directly from the stream
                    // without a helper.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        // Unknown user exceptions are reported with their repository ID for
                        // diagnosis.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRuleKind", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The boolean comes back from the servant unchanged; this proxy assigns it no
                    // meaning of its own.
                    return _self.setRuleKind(sessionId, ruleKind, unlock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Names the rule kind by string and passes lockKeep after it, returning the boolean the server
     * reports.
     */
    public boolean deleteRuleKind(long sessionId, String kindName, boolean lockKeep, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("deleteRuleKind", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(kindName);
                    // lockKeep sits between the name and the VASN info; all four arguments must
                    // keep this order.
                    _output.write_boolean(lockKeep);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Read directly, as in setRuleKind.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    // Handing back the reply stream here also covers the
                    // SemanticCheckLockException branch.
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteRuleKind", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The local call uses the same argument order as the remote write sequence.
                    return _self.deleteRuleKind(sessionId, kindName, lockKeep, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes two wide strings, ql then ruleKind. Only SemanticCheckException is mapped back, so a
     * lock-exception ID from the server would surface as UNKNOWN.
     */
    public CoRuleKindRules getRules(long sessionId, String ql, String ruleKind, VASNInfo vasn) throws SemanticCheckException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getRules", true);
                    SessionIdHelper.write(_output, sessionId);
                    // ql is written before the rule-kind name; the server reads them positionally,
                    // not by name.
                    _output.write_wstring(ql);
                    _output.write_wstring(ruleKind);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // CoRuleKindRulesHelper reads one structure that holds the whole result.
                    return CoRuleKindRulesHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else {
                        // With only one declared exception, every other ID goes here.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRules", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The same positional order applies to the direct servant call.
                    return _self.getRules(sessionId, ql, ruleKind, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends ql, ruleName and lock in that order and returns one CoRule.
     */
    public CoRule getRule(long sessionId, String ql, String ruleName, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getRule", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(ql);
                    _output.write_wstring(ruleName);
                    // The lock flag is written after both strings and before VASN info.
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // CoRuleHelper reads the single rule from the reply; setRule writes the same
                    // type back.
                    return CoRuleHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        // Reached for IDs other than the two declared exceptions.
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRule", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The lock flag passes to the servant unchanged.
                    return _self.getRule(sessionId, ql, ruleName, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Writes the rule-kind name before the CoRule structure, so the kind travels separately from
     * the rule data, unlike setRuleKind where the structure is the only identifying argument.
     */
    public boolean setRule(long sessionId, String ruleKind, CoRule rule, boolean unlock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("setRule", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(ruleKind);
                    // CoRuleHelper writes the structure field by field, matching what getRule
                    // reads.
                    CoRuleHelper.write(_output, rule);
                    _output.write_boolean(unlock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Read directly as a plain IDL boolean.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRule", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The rule-kind name and the rule are passed as separate arguments here too.
                    return _self.setRule(sessionId, ruleKind, rule, unlock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a whole array of CoRule as one sequence through CoRuleListHelper. Nothing here checks
     * the array length, so an empty array still produces a full request.
     */
    public boolean addRules(long sessionId, String ruleKind, CoRule[] rules, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("addRules", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(ruleKind);
                    // The array is written between the rule-kind name and the lock flag; the
                    // server reads it in that position.
                    CoRuleListHelper.write(_output, rules);
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // One boolean answers for the whole batch, not one per rule.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addRules", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The array reference itself goes to the servant; only the remote path copies
                    // the rules into the request stream.
                    return _self.addRules(sessionId, ruleKind, rules, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Rule names travel as one wide-string sequence through this package's wstringlistHelper,
     * followed by lockKeep and VASN info.
     */
    public boolean deleteRules(long sessionId, String ruleKind, String[] ruleNames, boolean lockKeep, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("deleteRules", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(ruleKind);
                    // The same helper is used by addProfileRules and deleteProfileRules for their
                    // name lists.
                    wstringlistHelper.write(_output, ruleNames);
                    _output.write_boolean(lockKeep);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // One boolean answers for the whole list of names.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteRules", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The name array is handed to the servant as is.
                    return _self.deleteRules(sessionId, ruleKind, ruleNames, lockKeep, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Lists profiles for the ql string and reads the reply as a sequence through
     * CoMinimalProfileListHelper. Only SemanticCheckException is mapped.
     */
    public CoMinimalProfile[] getProfiles(long sessionId, String ql, VASNInfo vasn) throws SemanticCheckException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getProfiles", true);
                    SessionIdHelper.write(_output, sessionId);
                    // ql is the only string argument here, between the session ID and VASN info.
                    _output.write_wstring(ql);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Each element of the returned array is a CoMinimalProfile read from the
                    // sequence.
                    return CoMinimalProfileListHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProfiles", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // Local call with the same three arguments.
                    return _self.getProfiles(sessionId, ql, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reads one profile by name with a lock flag, mapping both declared user exceptions.
     */
    public CoProfile getProfile(long sessionId, String name, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getProfile", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(name);
                    // The lock flag follows the name, as in getRuleKind.
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // CoProfileHelper reads one full profile structure, the same type setProfile
                    // sends back.
                    return CoProfileHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProfile", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The lock flag passes through unchanged.
                    return _self.getProfile(sessionId, name, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a CoProfile structure and an unlock flag. Unlike setRuleKind and setRule, which return
     * a boolean, it returns a wide string read with read_wstring.
     */
    public String setProfile(long sessionId, CoProfile profile, boolean unlock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("setProfile", true);
                    SessionIdHelper.write(_output, sessionId);
                    // CoProfileHelper writes the structure that getProfile reads.
                    CoProfileHelper.write(_output, profile);
                    _output.write_boolean(unlock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // The result is read directly as a wide string, with no helper.
                    return _input.read_wstring();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setProfile", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The string result comes straight from the servant.
                    return _self.setProfile(sessionId, profile, unlock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Deletes by profile name with a lockKeep flag and returns the server's boolean.
     */
    public boolean deleteProfile(long sessionId, String name, boolean lockKeep, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("deleteProfile", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(name);
                    // Same argument layout as deleteRuleKind: name, lockKeep, VASN.
                    _output.write_boolean(lockKeep);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Read directly as an IDL boolean.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteProfile", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The direct call keeps the same argument order.
                    return _self.deleteProfile(sessionId, name, lockKeep, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends session, ql, profileName, the ruleNames sequence, lock and VASN, the same layout as
     * deleteProfileRules except for the meaning of the flag.
     */
    public boolean addProfileRules(long sessionId, String ql, String profileName, String[] ruleNames, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("addProfileRules", true);
                    SessionIdHelper.write(_output, sessionId);
                    // ql comes first, then profileName; both are wide strings, so swapping them
                    // would pass silently.
                    _output.write_wstring(ql);
                    _output.write_wstring(profileName);
                    // Rule names go through this package's wstringlistHelper, written as one
                    // sequence before the lock flag.
                    wstringlistHelper.write(_output, ruleNames);
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // One boolean answers for all names in the list.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addProfileRules", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The name array is passed to the servant without copying.
                    return _self.addProfileRules(sessionId, ql, profileName, ruleNames, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Mirrors addProfileRules in argument layout, with lockKeep in place of lock.
     */
    public boolean deleteProfileRules(long sessionId, String ql, String profileName, String[] ruleNames, boolean lockKeep, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("deleteProfileRules", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(ql);
                    _output.write_wstring(profileName);
                    // The same sequence helper and position as in addProfileRules.
                    wstringlistHelper.write(_output, ruleNames);
                    _output.write_boolean(lockKeep);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Read directly as a boolean.
                    return _input.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteProfileRules", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The direct call keeps the same six-argument order.
                    return _self.deleteProfileRules(sessionId, ql, profileName, ruleNames, lockKeep, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns rule kinds for one profile, read with the same list helper as getRuleKinds, so both
     * results share the CoMinimalRuleKind element type.
     */
    public CoMinimalRuleKind[] getProfileInfo(long sessionId, String ql, String profileName, VASNInfo vasn) throws SemanticCheckException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getProfileInfo", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(ql);
                    // profileName follows ql, and both are wide strings.
                    _output.write_wstring(profileName);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // The reply is a sequence, possibly empty, of minimal rule kinds.
                    return CoMinimalRuleKindListHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProfileInfo", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // Only SemanticCheckException is declared, matching the remote branch's
                    // mapping.
                    return _self.getProfileInfo(sessionId, ql, profileName, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns raw bytes for one profile, read by octetlistHelper; this proxy does not interpret
     * them.
     */
    public byte[] exportProfile(long sessionId, String profileName, VASNInfo vasn) throws SemanticCheckException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("exportProfile", true);
                    SessionIdHelper.write(_output, sessionId);
                    _output.write_wstring(profileName);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // The byte sequence is read whole; its length comes from the stream, not from
                    // any argument.
                    return octetlistHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("exportProfile", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The local call returns the servant's array directly.
                    return _self.exportProfile(sessionId, profileName, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends a byte array through octetlistHelper, the same helper exportProfile reads its reply
     * with, and returns a CoProfileImportInfo.
     */
    public CoProfileImportInfo importProfile(long sessionId, byte[] profileData, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("importProfile", true);
                    SessionIdHelper.write(_output, sessionId);
                    // The bytes are written as one octet sequence before the lock flag.
                    octetlistHelper.write(_output, profileData);
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // CoProfileImportInfoHelper reads a structure rather than a plain status
                    // value.
                    return CoProfileImportInfoHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("importProfile", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The byte array reaches the servant without marshalling.
                    return _self.importProfile(sessionId, profileData, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns raw bytes for one rule kind, read by octetlistHelper; only SemanticCheckException is
     * mapped.
     */
    public byte[] exportRulekind(long sessionId, String ruleKind, VASNInfo vasn) throws SemanticCheckException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("exportRulekind", true);
                    SessionIdHelper.write(_output, sessionId);
                    // The rule-kind name is the only string argument.
                    _output.write_wstring(ruleKind);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Same byte-sequence helper as exportProfile.
                    return octetlistHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("exportRulekind", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The servant's bytes are returned unchanged.
                    return _self.exportRulekind(sessionId, ruleKind, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends rule-kind bytes and a lock flag and returns a wide string read directly from the
     * reply.
     */
    public String importRulekind(long sessionId, byte[] data, boolean lock, VASNInfo vasn) throws SemanticCheckException, SemanticCheckLockException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("importRulekind", true);
                    SessionIdHelper.write(_output, sessionId);
                    // Written through the same octet-sequence helper that exportRulekind's reply
                    // is read with.
                    octetlistHelper.write(_output, data);
                    _output.write_boolean(lock);
                    VASNInfoHelper.write(_output, vasn);
                    _input = _invoke(_output);
                    // Read with read_wstring, as in setProfile.
                    return _input.read_wstring();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    if (_exception_id.equals(SemanticCheckExceptionHelper.id())) {
                        throw SemanticCheckExceptionHelper.read(_input);
                    } else if (_exception_id.equals(SemanticCheckLockExceptionHelper.id())) {
                        throw SemanticCheckLockExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("importRulekind", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The string result comes straight from the servant.
                    return _self.importRulekind(sessionId, data, lock, vasn);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Takes only a session ID and a key array, with no VASN info, and declares no user exceptions,
     * so every ApplicationException it receives becomes UNKNOWN.
     */
    public void unLock(long sessionId, String[] keys) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("unLock", true);
                    SessionIdHelper.write(_output, sessionId);
                    // Keys are written with the wstringlistHelper from the webreportbase package,
                    // not the semanticcheck one used by deleteRules and the profile-rule methods;
                    // its layout has to match what the server reads for this operation.
                    com.quadetro.aris.cltech.common.corba.webreportbase.wstringlistHelper.write(_output, keys);
                    // The reply carries no value, but the stream is still kept so the finally
                    // block releases it.
                    _input = _invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // With no declared exceptions there is no ID test; the exception stream is
                    // only stored so it can be released.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unLock", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The void call returns explicitly to leave the endless loop after postinvoke.
                    _self.unLock(sessionId, keys);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * An operation outside the semantic-check set that this proxy also carries. The name goes as a
     * narrow string via write_string, unlike the wide strings the semantic-check operations use,
     * and a server error maps to ServerException.
     */
    public IArisComponent getArisComponent(String name) throws ServerException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request("getArisComponent", true);
                    // There is no session ID or VASN info, only the name.
                    _output.write_string(name);
                    _input = _invoke(_output);
                    // IArisComponentHelper reads the returned IArisComponent from the reply.
                    return IArisComponentHelper.read(_input);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // ServerException is the only declared exception, so SemanticCheckException
                    // IDs fall to UNKNOWN here.
                    if (_exception_id.equals(ServerExceptionHelper.id())) {
                        throw ServerExceptionHelper.read(_input);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                    }

                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisComponent", _ob_opsClass);
                if (_so == null) continue;
                // This still casts to ISemanticCheckOperations, because _ob_opsClass is the same
                // for every method, including this one.
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    return _self.getArisComponent(name);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends only the operation name, with no arguments and no user exceptions.
     */
    public int getVersionNr() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The request body is empty apart from what _request itself writes.
                    org.omg.CORBA.portable.OutputStream _output = _request("getVersionNr", true);
                    _input = _invoke(_output);
                    // IDL long is 32 bits, so read_long yields a Java int, which matches the
                    // return type.
                    return _input.read_long();
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // Any user exception ID is unexpected for this operation and is reported as
                    // UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVersionNr", _ob_opsClass);
                if (_so == null) continue;
                ISemanticCheckOperations _self = (ISemanticCheckOperations) _so.servant;
                try {
                    // The local path returns the servant's number directly.
                    return _self.getVersionNr();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
