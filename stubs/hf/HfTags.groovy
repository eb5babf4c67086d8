/*
 * Stand-in for the header-and-footer plug-in's tags (hf:). The real plug-in loads these fragments
 * from the header-and-footer server at `headerAndFooter.baseURL`, which is not rebuilt: these write
 * plain fragments that link under that setting.
 */
package hf

import org.grails.gsp.GroovyPage
import org.grails.gsp.TagLib

class HfTags extends TagLib {
    HfTags(GroovyPage layout) { super(layout) }

    void head(Map attrs, Closure body) {
        write("<link rel=\"stylesheet\"${attributes(href: base() + '/css/header-footer.css')}/>")
    }

    void assets(Map attrs, Closure body) {
        write("<link rel=\"stylesheet\"${attributes(href: base() + '/css/assets.css')}/><script${attributes(src: base() + '/js/assets.js')}></script>")
    }

    void banner(Map attrs, Closure body) {
        String container = attrs.fluidLayout ? 'container-fluid' : 'container'
        write("<header id=\"banner\"${attributes('data-ignore-cookie': attrs.ignoreCookie)}><div class=\"$container\">${logout(attrs)}</div></header>")
    }

    void footer(Map attrs, Closure body) { write("<footer id=\"footer\">${logout(attrs)}</footer>") }

    void nagger(Map attrs, Closure body) { body() }

    private String base() { setting('headerAndFooter.baseURL') ?: '' }

    private static String logout(Map attrs) { "<a${attributes(href: attrs.logoutUrl)}>Logout</a>" }
}
