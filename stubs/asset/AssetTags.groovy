/*
 * Stand-in for the asset-pipeline plug-in's tags that the layout calls (not served): links to the
 * named assets under /assets/, and inline scripts held until asset:deferredScripts writes them.
 */
package asset

import org.grails.gsp.GroovyPage
import org.grails.gsp.TagLib

class AssetTags extends TagLib {
    final List<Map> held = []

    AssetTags(GroovyPage layout) { super(layout) }

    void stylesheet(Map attrs, Closure body) {
        String src = attrs.src.contains('.') ? attrs.src : attrs.src + '.css'
        write("<link rel=\"stylesheet\"${attributes(href: '/assets/' + src, media: attrs.media)}/>")
    }

    void javascript(Map attrs, Closure body) {
        write("<script type=\"text/javascript\"${attributes(src: "/assets/${attrs.src}.js")}></script>")
    }

    void script(Map attrs, Closure body) { held << [type: attrs.type, text: layout.capture(body)] }

    void deferredScripts(Map attrs, Closure body) {
        held.each { write("<script${attributes(type: it.type)}>${it.text}</script>") }
    }
}
