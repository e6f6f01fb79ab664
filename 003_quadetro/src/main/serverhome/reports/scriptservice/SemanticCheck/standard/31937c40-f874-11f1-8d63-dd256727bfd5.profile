<?xml version="1.0" encoding="UTF-8"?>
<Profile guid="31937c40-f874-11f1-8d63-dd256727bfd5">
    <contexts>
        <context clsid="10005" types="13," />
    </contexts>
    <pageformat name="A4" width="210.0" height="297.0" orientation="1" top="30.0" left="20.0" right="20.0" bottom="30.0" dheader="10.0" dfooter="10.0" />
    <protection cdkey="" kind="0" passwd="" />
    <rulekind guid="317ebbc0-f874-11f1-8d63-dd256727bfd5" kind="PROCESSNAMES">
        <rule guid="318cc580-f874-11f1-8d63-dd256727bfd5" />
    </rulekind>
</Profile>

