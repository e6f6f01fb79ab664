// The common script of the English reports: the report runtime reads it at every report's start
// (AProvideArisWebLoginInfo: "atsall" + language + ".js", English as the fallback) and runs it before
// the report's own script. The reports shipped here define what they use themselves, so it adds nothing.
