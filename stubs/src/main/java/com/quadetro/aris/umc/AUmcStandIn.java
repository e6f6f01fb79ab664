/*
 * Stand-in for the user management center (UMC), a sign-in server that is not part of this program
 * and is not rebuilt: a plain in-memory store, one per URL in this JVM, behind the UMC's client
 * classes (authentication, person synchronization and execution, create/update/delete,
 * assignments, organigram hand-over). It keeps persons, roles and units with their assignments
 * (persons to roles, roles to units, escalation roles of units) and each person's password as a hash
 * (ACryptUtils: the program's one-way hash, over the plain text that APasswordHelper's form
 * carries). An organigram's deploy adds its users, roles and units, its redeploy replaces them and
 * its undeploy removes them. Before any
 * deploy it holds the person of the client's default process-automation login (its user settings,
 * LOGIN section), as an administrator, once that setting is made. A login accepts a person it holds
 * with that person's password and refuses others. It talks to no directory: a synchronization hands
 * back what it holds and its clean-up removes nothing.
 */
package com.quadetro.aris.umc;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.common.GUID;
import com.quadetro.aris.umc.types.Escalate;
import com.quadetro.aris.umc.types.OrgUnit;
import com.quadetro.aris.umc.types.Organigram;
import com.quadetro.aris.umc.types.Role;
import com.quadetro.aris.umc.types.User;
import com.quadetro.aris.umc.util.ACryptUtils;
import com.quadetro.aris.umc.ws.api.UmcFault;
import com.quadetro.aris.umc.ws.api.types.AAttribute;
import com.quadetro.aris.umc.ws.api.types.AOrgElement;
import com.quadetro.aris.umc.ws.api.types.AOrgUnit;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.ARoleUnitElement;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.utils.crypt.APasswordHelper;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** The persons, roles and units of the UMC at one URL. */
public final class AUmcStandIn
{
    private static final Map<String, AUmcStandIn> STORES = new ConcurrentHashMap<String, AUmcStandIn>();

    private final Map<String, APerson> m_persons = new LinkedHashMap<String, APerson>();
    private final Map<String, String> m_passwords = new LinkedHashMap<String, String>();
    private final Map<String, AUserRole> m_roles = new LinkedHashMap<String, AUserRole>();
    private final Map<String, AOrgUnit> m_units = new LinkedHashMap<String, AOrgUnit>();
    /** role to its persons, unit to its roles, unit to its escalation roles */
    private final Map<String, Set<String>> m_members = new LinkedHashMap<String, Set<String>>();
    private final Map<String, Set<String>> m_unitRoles = new LinkedHashMap<String, Set<String>>();
    private final Map<String, Set<String>> m_escalations = new LinkedHashMap<String, Set<String>>();
    /** organigram to the references it brought */
    private final Map<String, Set<String>> m_organigrams = new LinkedHashMap<String, Set<String>>();
    private boolean m_seeded;

    private AUmcStandIn()
    {
    }

    public static AUmcStandIn at(String url)
    {
        return STORES.computeIfAbsent(String.valueOf(url), u -> new AUmcStandIn());
    }

    /** A refusal with the sub-code (UmcExceptionCodes) as each client class throws it. */
    public static UmcFault fault(UmcExceptionCodes code, String text)
    {
        return new UmcFault(code.getCode(), text);
    }

    /** The person of the client's default process-automation login, once that setting is made. */
    private void seed()
    {
        if (m_seeded || !ARegistry.isInitialized())
        {
            return;
        }
        String name = ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.AGE_USER, "");
        String password = ARegistry.getInstance().getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.AGE_PASSWORD, "");
        if (name.trim().length() > 0 && password.length() > 0)
        {
            m_seeded = true;
            if (byName(name) == null)
            {
                APerson person = stamped(new APerson(UUID.randomUUID().toString(), name, "", null), false);
                person.setAdmin(true);
                m_persons.put(person.getUmcPersonRef(), person);
                m_passwords.put(person.getUmcPersonRef(), hash(password));
            }
        }
    }

    /** The stored hash of a password in APasswordHelper's form. */
    private static String hash(String encryptedPassword)
    {
        return ACryptUtils.encryptPassword(APasswordHelper.decryptPassword(encryptedPassword));
    }

    // sign-in

    /** The person's reference after a login with the password; null when the person is unknown, "" for a wrong password. */
    public synchronized String login(String name, String encryptedPassword)
    {
        seed();
        APerson person = byName(name);
        if (person == null)
        {
            return null;
        }
        return hash(encryptedPassword).equals(m_passwords.get(person.getUmcPersonRef())) ? person.getUmcPersonRef() : "";
    }

    public synchronized boolean holds(String personRef)
    {
        return m_persons.containsKey(personRef);
    }

    public synchronized boolean isAdmin(String personRef)
    {
        APerson person = m_persons.get(personRef);
        return person != null && person.isAdmin();
    }

    public synchronized boolean changePassword(String name, String encryptedPassword)
    {
        APerson person = byName(name);
        if (person == null)
        {
            return false;
        }
        m_passwords.put(person.getUmcPersonRef(), hash(encryptedPassword));
        return true;
    }

    // persons

    private APerson byName(String name)
    {
        for (APerson person : m_persons.values())
        {
            if (person.getName().equalsIgnoreCase(name))
            {
                return person;
            }
        }
        return null;
    }

    public synchronized APerson findPerson(String name)
    {
        seed();
        return copy(byName(name));
    }

    public synchronized APerson getPerson(String personRef)
    {
        seed();
        return copy(m_persons.get(personRef));
    }

    /** The persons, all or the active ones, whose name matches the wildcards (* and ?), when given. */
    public synchronized List<APerson> persons(String wildcards, boolean onlyActive)
    {
        seed();
        Pattern pattern = wildcards == null ? null : pattern(wildcards);
        return m_persons.values().stream().filter(p -> (!onlyActive || p.isActive())
            && (pattern == null || pattern.matcher(p.getName()).matches())).map(AUmcStandIn::copy).collect(Collectors.toList());
    }

    /** Persons whose login, first or last name holds the text (any case). */
    public synchronized List<APerson> searchPersons(String text, boolean onlyActive)
    {
        String lower = text == null ? "" : text.toLowerCase();
        return persons(null, onlyActive).stream().filter(p -> (p.getName() + "\n" + p.getFirstname() + "\n" + p.getLastname())
            .toLowerCase().contains(lower)).collect(Collectors.toList());
    }

    public synchronized APerson createPerson(String name, String firstName, String lastName, String email, boolean inactive,
        String ldapDN, String encryptedPassword)
    {
        seed();
        if (byName(name) != null)
        {
            return null;
        }
        APerson person = stamped(new APerson(UUID.randomUUID().toString(), name, email, ldapDN), false);
        person.setFirstname(firstName);
        person.setLastname(lastName);
        person.setActive(!inactive);
        m_persons.put(person.getUmcPersonRef(), person);
        m_passwords.put(person.getUmcPersonRef(), hash(encryptedPassword));
        return copy(person);
    }

    /** Takes the person's data but its password (a password is changed by an administrator). */
    public synchronized APerson updatePerson(APerson changed)
    {
        APerson person = changed == null ? null : m_persons.get(changed.getUmcPersonRef());
        if (person == null)
        {
            return null;
        }
        take(changed, person);
        stamped(person, true);
        person.setEmail(changed.getEmail());
        person.setFirstname(changed.getFirstname());
        person.setLastname(changed.getLastname());
        person.setActive(changed.isActive());
        person.setAdmin(changed.isAdmin());
        person.getAttributes().clear();
        person.getAttributes().addAll(changed.getAttributes());
        return copy(person);
    }

    public synchronized boolean deletePerson(String personRef)
    {
        m_passwords.remove(personRef);
        m_members.values().forEach(persons -> persons.remove(personRef));
        return m_persons.remove(personRef) != null;
    }

    // roles and units

    public synchronized AUserRole findRole(String name)
    {
        return copy(m_roles.values().stream().filter(r -> r.getName().equalsIgnoreCase(name)).findFirst().orElse(null));
    }

    public synchronized List<AUserRole> roles(String wildcards)
    {
        Pattern pattern = wildcards == null ? null : pattern(wildcards);
        return m_roles.values().stream().filter(r -> pattern == null || pattern.matcher(r.getName()).matches())
            .map(AUmcStandIn::copy).collect(Collectors.toList());
    }

    public synchronized List<AUserRole> rolesOfPerson(String name)
    {
        APerson person = byName(name);
        return person == null ? new ArrayList<AUserRole>() : m_roles.values().stream().filter(r -> related(m_members, r.getUmcRef())
            .contains(person.getUmcPersonRef())).map(AUmcStandIn::copy).collect(Collectors.toList());
    }

    public synchronized List<AOrgUnit> units()
    {
        return m_units.values().stream().map(AUmcStandIn::copy).collect(Collectors.toList());
    }

    public synchronized AUserRole getRole(String ref)
    {
        return copy(m_roles.get(ref));
    }

    public synchronized AOrgUnit getUnit(String ref)
    {
        return copy(m_units.get(ref));
    }

    public synchronized AUserRole createRole(String name, String ldapDN)
    {
        if (findRole(name) != null)
        {
            return null;
        }
        AUserRole role = stamped(new AUserRole(UUID.randomUUID().toString(), name), false);
        role.setLdapDN(ldapDN);
        m_roles.put(role.getUmcRef(), role);
        return copy(role);
    }

    public synchronized AOrgUnit createUnit(String name, String ldapDN)
    {
        AOrgUnit unit = stamped(new AOrgUnit(), false);
        unit.setUmcRef(UUID.randomUUID().toString());
        unit.setName(name);
        unit.setLdapDN(ldapDN);
        m_units.put(unit.getUmcRef(), unit);
        return copy(unit);
    }

    /** Takes the role's or unit's name and directory name; null when it is not held. */
    public synchronized <T extends ARoleUnitElement> T update(T changed)
    {
        ARoleUnitElement held = changed == null ? null : changed instanceof AUserRole ? m_roles.get(changed.getUmcRef())
            : m_units.get(changed.getUmcRef());
        if (held == null)
        {
            return null;
        }
        take(changed, held);
        stamped(held, true);
        return changed;
    }

    public synchronized boolean deleteRole(String ref)
    {
        m_members.remove(ref);
        m_unitRoles.values().forEach(roles -> roles.remove(ref));
        m_escalations.values().forEach(roles -> roles.remove(ref));
        return m_roles.remove(ref) != null;
    }

    public synchronized boolean deleteUnit(String ref)
    {
        m_unitRoles.remove(ref);
        m_escalations.remove(ref);
        return m_units.remove(ref) != null;
    }

    // assignments

    /** Assigns (or unassigns) the person or role to the role or unit: members of roles, roles of units, escalation roles of units. */
    public synchronized boolean assign(String kind, String owner, String member, boolean assigned)
    {
        Map<String, Set<String>> relation = "member".equals(kind) ? m_members : "role".equals(kind) ? m_unitRoles : m_escalations;
        boolean held = (relation == m_members ? m_roles.containsKey(owner) && m_persons.containsKey(member)
            : m_units.containsKey(owner) && m_roles.containsKey(member));
        if (held)
        {
            if (assigned)
            {
                relation.computeIfAbsent(owner, o -> new LinkedHashSet<String>()).add(member);
            }
            else
            {
                related(relation, owner).remove(member);
            }
        }
        return held;
    }

    public synchronized List<APerson> personsOfRole(String roleRef, boolean onlyActive)
    {
        return related(m_members, roleRef).stream().map(m_persons::get).filter(p -> !onlyActive || p.isActive())
            .map(AUmcStandIn::copy).collect(Collectors.toList());
    }

    /** The persons of the unit's roles, or of its escalation roles. */
    public synchronized List<APerson> personsOfUnit(String unitRef, boolean escalation, boolean onlyActive)
    {
        List<APerson> persons = new ArrayList<APerson>();
        Set<String> refs = new HashSet<String>();
        for (String role : related(escalation ? m_escalations : m_unitRoles, unitRef))
        {
            for (APerson person : personsOfRole(role, onlyActive))
            {
                if (refs.add(person.getUmcPersonRef()))
                {
                    persons.add(person);
                }
            }
        }
        return persons;
    }

    public synchronized List<AUserRole> rolesOfUnit(String unitRef)
    {
        return related(m_unitRoles, unitRef).stream().map(m_roles::get).map(AUmcStandIn::copy).collect(Collectors.toList());
    }

    private static Set<String> related(Map<String, Set<String>> relation, String owner)
    {
        Set<String> related = relation.get(owner);
        return related == null ? new HashSet<String>() : related;
    }

    // organigrams

    /** Adds the organigrams' users, roles, units and assignments; with replace, what they brought before goes first. */
    public synchronized void deploy(Collection<Organigram> organigrams, boolean replace)
    {
        if (replace)
        {
            undeploy(organigrams);
        }
        for (Organigram organigram : organigrams)
        {
            Set<String> brought = m_organigrams.computeIfAbsent(organigram.getGuid().getGUID(), g -> new LinkedHashSet<String>());
            for (User user : organigram.getUsers().getUser())
            {
                APerson person = stamped(new APerson(ref(user.getGuid()), user.getName(), user.getEmail(), user.getLdapDN()), false);
                person.setFirstname(user.getFirstName());
                person.setLastname(user.getLastName());
                person.setAdmin(user.isAdmin());
                person.setArisGUID(ref(user.getGuid()));
                user.getAttributes().forEach(a -> person.getAttributes().add(new AAttribute(a.getKey(), a.getValue())));
                m_persons.put(person.getUmcPersonRef(), person);
                m_passwords.put(person.getUmcPersonRef(), user.getPassword());
                brought.add(person.getUmcPersonRef());
            }
            for (Role given : organigram.getRoles().getRole())
            {
                AUserRole role = stamped(new AUserRole(ref(given.getGuid()), given.getName()), false);
                role.setLdapDN(given.getLdapDN());
                role.setArisGUID(role.getUmcRef());
                m_roles.put(role.getUmcRef(), role);
                given.getMembers().getGUID().forEach(member -> assignAfter("member", role.getUmcRef(), ref(member)));
                brought.add(role.getUmcRef());
            }
            for (OrgUnit given : organigram.getUnits().getOrgUnit())
            {
                AOrgUnit unit = stamped(new AOrgUnit(), false);
                unit.setUmcRef(ref(given.getGuid()));
                unit.setName(given.getName());
                unit.setLdapDN(given.getLdapDN());
                unit.setArisGUID(unit.getUmcRef());
                m_units.put(unit.getUmcRef(), unit);
                given.getRoles().getGUID().forEach(role -> assignAfter("role", unit.getUmcRef(), ref(role)));
                brought.add(unit.getUmcRef());
            }
            for (Escalate escalate : organigram.getEscalates().getEscalate())
            {
                assignAfter("escalation", ref(escalate.getTarget()), ref(escalate.getEscalate()));
            }
        }
    }

    /** An assignment of the organigram's own elements, which may come in any order. */
    private void assignAfter(String kind, String owner, String member)
    {
        ("member".equals(kind) ? m_members : "role".equals(kind) ? m_unitRoles : m_escalations)
            .computeIfAbsent(owner, o -> new LinkedHashSet<String>()).add(member);
    }

    public synchronized void undeploy(Collection<Organigram> organigrams)
    {
        for (Organigram organigram : organigrams)
        {
            Set<String> brought = m_organigrams.remove(organigram.getGuid().getGUID());
            if (brought != null)
            {
                for (String ref : brought)
                {
                    deletePerson(ref);
                    deleteRole(ref);
                    deleteUnit(ref);
                }
            }
        }
    }

    private static String ref(GUID guid)
    {
        return guid.getGUID();
    }

    // copies: what is handed out is the caller's to change

    private static Pattern pattern(String wildcards)
    {
        StringBuilder regex = new StringBuilder();
        for (char c : wildcards.toCharArray())
        {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
    }

    private static void take(AOrgElement from, AOrgElement to)
    {
        to.setName(from.getName());
        to.setLdapDN(from.getLdapDN());
        to.setArisGUID(from.getArisGUID());
        to.setCreated(from.getCreated());
        to.setUpdated(from.getUpdated());
    }

    /** The element as created (or, with updated, changed) now: ISO 8601 local time, as the clients read it. */
    private static <T extends AOrgElement> T stamped(T element, boolean updated)
    {
        String now = LocalDateTime.now().withNano(0).toString();
        if (updated)
        {
            element.setUpdated(now);
        }
        else
        {
            element.setCreated(now);
        }
        return element;
    }

    private static APerson copy(APerson person)
    {
        if (person == null)
        {
            return null;
        }
        APerson copy = new APerson(person.getUmcPersonRef(), person.getName(), person.getEmail(), person.getLdapDN());
        take(person, copy);
        copy.setFirstname(person.getFirstname());
        copy.setLastname(person.getLastname());
        copy.setActive(person.isActive());
        copy.setAdmin(person.isAdmin());
        copy.getAttributes().addAll(person.getAttributes());
        return copy;
    }

    private static AUserRole copy(AUserRole role)
    {
        if (role == null)
        {
            return null;
        }
        AUserRole copy = new AUserRole(role.getUmcRef(), role.getName());
        take(role, copy);
        return copy;
    }

    private static AOrgUnit copy(AOrgUnit unit)
    {
        if (unit == null)
        {
            return null;
        }
        AOrgUnit copy = new AOrgUnit();
        copy.setUmcRef(unit.getUmcRef());
        take(unit, copy);
        return copy;
    }
}
