package com.quadetro.aris.server.bl.logic.age.model.validation;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.aris.common.GUID;
import com.quadetro.aris.server.bl.logic.age.model.validation.organigram.predicates.IOrganigramRule;
import com.quadetro.aris.umc.types.Organigram;
import com.quadetro.aris.umc.types.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The rules organigrams must meet before their users and roles are handed to the user
 * management:
 * <ul>
 * <li>every user has a login name (ERROR, 410/1, one finding per user),</li>
 * <li>no two different users share a login name, also across organigrams (ERROR, 410/2).</li>
 * </ul>
 */
public class AOrganigramContext
{
    public static final int CODE = 410;

    /**
     * A new list on each call, so callers may sort it.
     */
    public List<IOrganigramRule> getPredicates()
    {
        List<IOrganigramRule> rules = new ArrayList<IOrganigramRule>();
        rules.add(new AUserHasNameRule());
        rules.add(new AUniqueUserNameRule());
        return rules;
    }

    private static IARISGUIDRef toRef(GUID guid)
    {
        try
        {
            return guid != null ? AARISGUIDRef.fromExtString(guid.getGUID()) : null;
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    private static AError error(int subCode, Organigram organigram, User user, Object... parameters)
    {
        AError error = AError.create(MessageSeverity.ERROR, CODE, subCode, toRef(organigram.getGuid()), parameters);
        IARISGUIDRef userRef = toRef(user.getGuid());
        if (userRef != null)
        {
            error.getObjectId().add(userRef);
        }
        return error;
    }

    private static class AUserHasNameRule implements IOrganigramRule
    {
        public AValidationTaskPriority getPriority()
        {
            return AValidationTaskPriority.ERROR;
        }

        public Collection<IError> evaluate(Collection<Organigram> organigrams)
        {
            List<IError> errors = new ArrayList<IError>();
            for (Organigram organigram : organigrams)
            {
                if (organigram.getUsers() == null)
                {
                    continue;
                }
                for (User user : organigram.getUsers().getUser())
                {
                    if (StringUtils.isBlank(user.getName()))
                    {
                        errors.add(error(1, organigram, user, organigram.getName(), user.getFirstName(), user.getLastName()));
                    }
                }
            }
            return errors;
        }
    }

    private static class AUniqueUserNameRule implements IOrganigramRule
    {
        public AValidationTaskPriority getPriority()
        {
            return AValidationTaskPriority.ERROR;
        }

        public Collection<IError> evaluate(Collection<Organigram> organigrams)
        {
            List<IError> errors = new ArrayList<IError>();
            Map<String, User> byName = new HashMap<String, User>();
            for (Organigram organigram : organigrams)
            {
                if (organigram.getUsers() == null)
                {
                    continue;
                }
                for (User user : organigram.getUsers().getUser())
                {
                    if (StringUtils.isBlank(user.getName()))
                    {
                        continue;
                    }
                    String key = user.getName().toLowerCase();
                    User first = byName.get(key);
                    if (first == null)
                    {
                        byName.put(key, user);
                    }
                    else if (first.getGuid() == null || !first.getGuid().equals(user.getGuid()))
                    {
                        errors.add(error(2, organigram, user, organigram.getName(), user.getName()));
                    }
                }
            }
            return errors;
        }
    }
}
