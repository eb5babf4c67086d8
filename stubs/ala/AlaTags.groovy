/*
 * Stand-in for the admin plug-in's ala:systemMessage tag (not served): it writes the site's system
 * message from the setting `ala.systemMessage`, and nothing when that is unset.
 */
package ala

import org.grails.gsp.GroovyPage
import org.grails.gsp.TagLib

class AlaTags extends TagLib {
    AlaTags(GroovyPage layout) { super(layout) }

    void systemMessage(Map attrs, Closure body) {
        String text = setting('ala.systemMessage')
        if (text) write("<div class=\"alert alert-warning\">${GroovyPage.encode(text)}</div>")
    }
}
