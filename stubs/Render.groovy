/*
 * Start: stands in for the host (Grails with SiteMesh), which decorates each page with the layout.
 * It parses the page with SiteMesh's HTMLPageParser, runs the layout under the settings and prints
 * the decorated HTML. Usage: Render page.html layout.properties
 */
import com.opensymphony.module.sitemesh.HTMLPage
import com.opensymphony.module.sitemesh.parser.HTMLPageParser
import unnamed.gsp_ala_bootstrap5_layouts_main_gsp

class Render {
    static void main(String[] args) {
        Properties settings = new Properties()
        new File(args[1]).withReader('UTF-8') { settings.load(it) }
        print render(new File(args[0]).getText('UTF-8'), settings)
    }

    static String render(String html, Properties settings) {
        HTMLPage page = new HTMLPageParser().parse(html.toCharArray()) as HTMLPage
        new gsp_ala_bootstrap5_layouts_main_gsp().render(page, settings)
    }
}
