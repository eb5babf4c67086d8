/*
 * Stand-in for the Grails tags that the layout calls (Grails is not served): the SiteMesh capture
 * tags, g:layoutTitle, g:layoutHead, g:layoutBody, g:set, g:message, plugin:isAvailable, and
 * g.meta and g.createLink as the layout calls them for their value. Messages come from
 * messages.properties; the installed plug-ins from the setting `plugins.installed`.
 */
package org.grails.gsp

import java.text.MessageFormat

/** What the tag stand-ins share: the layout they write to and its settings. */
class TagLib {
    final GroovyPage layout

    TagLib(GroovyPage layout) { this.layout = layout }

    void write(Object text) { layout.getOut().write(text.toString()) }

    String setting(String key) { layout.config.getProperty(key) }

    /** The attributes whose value is not null, HTML-encoded. */
    static String attributes(Map attrs) {
        attrs.findAll { it.value != null }.collect { key, value -> " $key=\"${GroovyPage.encode(value)}\"" }.join()
    }
}

class GrailsTags extends TagLib {
    final Properties messages = new Properties()

    GrailsTags(GroovyPage layout) {
        super(layout)
        GrailsTags.getResource('/messages.properties').withReader('UTF-8') { messages.load(it) }
    }

    void captureMeta(Map attrs, Closure body) {
        write("<meta${attributes(attrs.findAll { it.key != 'gsp_sm_xmlClosingForEmptyTag' })}${attrs.gsp_sm_xmlClosingForEmptyTag}>")
    }

    void wrapTitleTag(Map attrs, Closure body) {
        write('<title>')
        body()
        write('</title>')
    }

    void captureTitle(Map attrs, Closure body) { body() }

    void captureHead(Map attrs, Closure body) {
        write('<head>')
        body()
        write('</head>')
    }

    void captureBody(Map attrs, Closure body) {
        write("<body${attributes(attrs)}>")
        body()
        write('</body>')
    }

    void layoutTitle(Map attrs, Closure body) { write(layout.page.title ?: '') }

    void layoutHead(Map attrs, Closure body) { layout.page.writeHead(layout.getOut()) }

    void layoutBody(Map attrs, Closure body) { layout.page.writeBody(layout.getOut()) }

    void set(Map attrs, Closure body) { layout.binding.setVariable(attrs.var as String, attrs.value) }

    void message(Map attrs, Closure body) {
        String text = messages.getProperty(attrs.code as String) ?: attrs.'default' ?: attrs.code
        write(attrs.args ? MessageFormat.format(text, attrs.args as Object[]) : text)
    }

    void isAvailable(Map attrs, Closure body) {
        if (attrs.name in (setting('plugins.installed') ?: '').tokenize(', ')) body()
    }

    String meta(Map attrs) { setting(attrs.name as String) }

    String createLink(Map attrs) { "${setting('grails.serverURL') ?: ''}/${attrs.controller}/${attrs.action}" }
}
