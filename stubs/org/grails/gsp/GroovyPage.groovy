/*
 * Stand-in for the Grails GSP runtime (org.grails.gsp.GroovyPage), which is not served: only the
 * members that the precompiled layout calls. It keeps a stack of output targets so that tag bodies
 * can be captured as text, stores tag bodies by index, reads the settings and hands the tags the
 * decorated SiteMesh page. Variables that `g:set` writes live in the script's binding.
 */
package org.grails.gsp

import ala.AlaTags
import asset.AssetTags
import com.opensymphony.module.sitemesh.HTMLPage
import groovy.json.JsonSlurper
import hf.HfTags
import unnamed.UrlTagLib

abstract class GroovyPage extends Script {
    protected Map jspTags
    final List<StringBuilder> targets = [new StringBuilder()]
    final Map<Integer, Closure> bodies = [:]
    HTMLPage page
    Config config
    Map grailsApplication
    GrailsTags g
    UrlTagLib u
    Map tagLibs
    private List parts
    private final Writer output = new Output(targets, false)
    private final Writer expressionOutput = new Output(targets, true)

    /** Decorates the parsed page with this layout under the given settings and returns the HTML. */
    String render(HTMLPage page, Properties settings) {
        this.page = page
        config = new Config(settings)
        grailsApplication = [config: config]
        g = new GrailsTags(this)
        u = new UrlTagLib(grailsApplication: grailsApplication)
        tagLibs = [sitemesh: g, g: g, plugin: g, asset: new AssetTags(this), hf: new HfTags(this), ala: new AlaTags(this)]
        parts = new JsonSlurper().parse(getClass().getResource(getClass().simpleName + '.json')) as List
        init()
        run()
        targets[0].toString()
    }

    protected void init() {}

    Writer getOut() { output }

    Writer getExpressionOut() { expressionOutput }

    void registerSitemeshPreprocessMode() {}

    void printHtmlPart(int index) { output.write(parts[index] as String) }

    void createTagBody(int index, Closure body) { bodies[index] = body }

    void createClosureForHtmlPart(int part, int index) { bodies[index] = { -> printHtmlPart(part) } }

    void invokeTag(String name, String namespace, int line, Map attrs, int bodyIndex) {
        tagLibs[namespace]."$name"(attrs, bodyIndex < 0 ? null : bodies[bodyIndex])
    }

    String pageProperty(Map attrs) { page.getProperty(attrs.name as String) }

    /** Runs a tag body into a new target and returns what it wrote. */
    String capture(Closure body) {
        targets << new StringBuilder()
        body()
        targets.remove(targets.size() - 1).toString()
    }

    static String encode(Object value) {
        value.toString().replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '&quot;').replace("'", '&#39;')
    }
}

/** Writes to the current output target, HTML-encoding what `print` gets when `encode` is set. */
class Output extends Writer {
    final List<StringBuilder> targets
    final boolean encode

    Output(List<StringBuilder> targets, boolean encode) {
        this.targets = targets
        this.encode = encode
    }

    void write(char[] chars, int offset, int length) { targets.last().append(chars, offset, length) }

    void print(Object value) {
        if (value != null) write(encode ? GroovyPage.encode(value) : value.toString())
    }

    void flush() {}

    void close() {}
}

/** The settings, read as `grailsApplication.config`. */
class Config {
    final Properties settings

    Config(Properties settings) { this.settings = settings }

    Object getProperty(String key) { settings.getProperty(key) }

    Object getProperty(String key, Class type, Object fallback) {
        String text = settings.getProperty(key)
        text == null ? fallback : type == Boolean ? text.toBoolean() : text.asType(type)
    }
}
