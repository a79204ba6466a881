# Stand-in for the natives' C libraries (stubs/): writes the JNI shim from the headers that javac -h
# makes. Each native hands its call to the static method of the same name in a Java stand-in class
# (the first of STANDINS that has it), whose first parameter is the object the native was called on.
# The stand-in's monitor is held around the call, so one native runs at a time.
BEGIN {
    print "#include <jni.h>"
    print "#define LOCK(e) (*e)->FindClass(e, \"StandIn\")"
    print "static const char *standins[] = { STANDINS 0 };"
    print "static jclass standin(JNIEnv *e, const char *name, const char *sig, jmethodID *m)"
    print "{"
    print "    const char **s;"
    print "    for (s = standins; *s; s++) {"
    print "        jclass c = (*e)->FindClass(e, *s);"
    print "        if (c && (*m = (*e)->GetStaticMethodID(e, c, name, sig)) && (*e)->MonitorEnter(e, LOCK(e)) == 0)"
    print "            return c;"
    print "        (*e)->ExceptionClear(e);"
    print "    }"
    print "    (*e)->ThrowNew(e, (*e)->FindClass(e, \"java/lang/UnsatisfiedLinkError\"), name);"
    print "    return 0;"
    print "}"
    print "#define DONE(e) (*e)->MonitorExit(e, LOCK(e))"
}
/^ \* Class: /     { cls = $3 }
/^ \* Method: /    { method = $3 }
/^ \* Signature: / { sig = "(L" cls ";" substr($3, 2) }
/^JNIEXPORT/       { ret = $2; fn = $4; getline; gsub(/[();]/, ""); n = split($0, t, ", ")
    params = "JNIEnv *e, jobject o"; args = "o"
    for (i = 3; i <= n; i++) { params = params ", " t[i] " a" i; args = args ", a" i }
    printf "JNIEXPORT %s JNICALL %s(%s)\n{\n    jmethodID m; jclass c = standin(e, \"%s\", \"%s\", &m);\n", ret, fn, params, method, sig
    if (ret == "void")
        printf "    if (c) { (*e)->CallStaticVoidMethod(e, c, m, %s); DONE(e); }\n}\n", args
    else {
        printf "    %s r = 0;\n    if (c) { r = (*e)->CallStatic%sMethod(e, c, m, %s); DONE(e); }\n    return r;\n}\n", ret, ret == "jint" ? "Int" : "Object", args
    }
}
