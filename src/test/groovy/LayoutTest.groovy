/*
 * Checks the HTML that the layout produces for small pages by passing a page string and a settings
 * map to Render.render, which parses the page with SiteMesh's HTMLPageParser and runs a new layout
 * instance with those settings as its config. Each test builds its settings, may add meta tags to
 * the page head through meta, and asserts on substrings, counts or the order of positions in the
 * output. No state is kept between calls, so every render starts from an empty layout.
 */
import org.junit.Test

/** Each test decorates a small page through the layout, as the start command does. */
class LayoutTest {
    /**
     * The page is given only a title, optional extra head content and a body, which is all the
     * layout copies from it.
     */
    static String render(Map settings, String head = '', String body = '<body>page body</body>') {
        Properties properties = new Properties()
        // Properties.getProperty returns null for values that are not Strings, so each setting is
        // turned to text here; for example version 1 is stored as "1" and read back as a number or
        // Boolean by Config.getProperty.
        settings.each { key, value -> properties[key] = value as String }
        // Extra head content is placed after the title, so meta tags passed in become part of the
        // parsed page's head.
        Render.render("<html><head><title>T</title>$head</head>$body</html>", properties)
    }

    /**
     * Builds a self-closed meta tag that tests add to the head to pass page-level options to the
     * layout.
     */
    static String meta(String name, String content) { "<meta name=\"$name\" content=\"$content\"/>" }

    @Test
    void head() {
        String html = render(['skin.favicon': '/f.ico'], '<link href="own.css"/>')
        assert html.startsWith('<!DOCTYPE html>\n<html lang="en">\n<head>\n    <meta charset="UTF-8"/>')
        assert html.contains('<meta name="description" content="Example Nature Network"/>')
        assert html.contains('<meta name="author" content="Example Nature Network">')
        assert html.contains('<link rel="shortcut icon" href="/f.ico"')
        assert html.contains('<title>T</title>')
        // The page's own head content must come before the header-and-footer stylesheet.
        assert html.indexOf('own.css') < html.indexOf('/css/header-footer.css')
    }

    @Test
    void assets() {
        String v1 = render(['headerAndFooter.version': 1], meta('head-css', 'admin'))
        assert v1.contains('<link rel="stylesheet" href="/assets/admin.css"/>')
        assert v1.contains('href="/assets/core-screen-print.css" media="screen,print"')
        assert v1.contains('src="/assets/jquery-extensions.js"')
        Map base = ['headerAndFooter.baseURL': 'https://hf']
        String v2 = render(base + ['headerAndFooter.version': 2])
        // Under version 2, bootstrap.min.css appears once; the test at 54 shows a second copy when
        // excludeBootstrapCss is false.
        assert v2.contains('https://hf/js/jquery.min.js') && v2.count('bootstrap.min.css') == 1
        assert !v2.contains('application.js') && !v2.contains('bootstrap.min.js')
        assert render(base + ['headerAndFooter.version': 3]).contains('https://hf/css/ala-styles5.css')
        String mustache = render(base + ['headerAndFooter.version': 3, 'headerAndFooter.useMustache': true])
        assert mustache.contains('https://hf/css/assets.css') && !mustache.contains('ala-styles5')
        String included = render(base + ['headerAndFooter.excludeBootstrapCss': false, 'headerAndFooter.excludeApplicationJs': false,
                                          'headerAndFooter.excludeBootstrapJs': false, 'headerAndFooter.challengeJsUrl': 'https://c/c.js'])
        assert included.count('https://hf/css/bootstrap.min.css') == 2
        assert included.contains('src="https://hf/js/application.js"') && included.contains('https://hf/js/bootstrap.min.js')
        assert included.contains('<script src="https://c/c.js"></script>')
    }

    @Test
    void body() {
        String html = render(['grails.serverURL': 'http://h', 'userdetails.web.url': 'https://auth/ud', 'userdetails.profilePath': '/me'],
                '', '<body class="x" id="y" onload="go()">page body</body>')
        assert html.contains('<body class="x" id="y" onload="go()">')
        assert html.contains('<h4>Help us improve the site</h4>')
        assert html.contains('your <a href="https://auth/ud/me">user profile</a>')
        assert html.contains('<p>It tells us how') && html.contains('btn-primary" href="https://auth/ud/me"')
        assert html.count('<a href="http://h/logout/logout">Logout</a>') == 2
        assert html.count('document.cookie') == 1 && html.indexOf('document.cookie') > html.indexOf('<footer')
    }

    @Test
    void breadcrumb() {
        // Entries are separated by a backslash and slash and split at their first comma only, so
        // "/b,B, C" becomes the link /b with the text "B, C".
        String html = render([:], meta('breadcrumbParent', '/search,Search') + meta('breadcrumbs', '/a,A\\/b,B, C'))
        assert html.contains('<a href="https://www.portal.example">Home</a>')
        assert html.contains('<a href="/search">Search</a>')
        assert html.contains('<a href="/a">A</a>') && html.contains('<a href="/b">B, C</a>')
        assert html.contains('aria-current="page">T</li>')
        assert render(['skin.homeUrl': '/h'], meta('breadcrumb', 'Here')) =~ /(?s)"\/h">Home<.+current="page">Here</
        assert !render([:], meta('hideBreadcrumb', 'true')).contains('breadcrumb')
    }

    @Test
    void adminPlugin() {
        Map settings = ['ala.systemMessage': 'Down on Sunday']
        String without = render(settings)
        assert !without.contains('ala-admin-asset') && !without.contains('sys-msg')
        // GrailsTags.isAvailable splits this setting on commas and spaces, so "other,
        // alaAdminPlugin" counts as installed.
        String with = render(settings + ['plugins.installed': 'other, alaAdminPlugin'])
        assert with.contains('<link rel="stylesheet" href="/assets/ala-admin-asset.css"/>')
        assert with.contains('<div id="sys-msg">\n    <div class="alert alert-warning">Down on Sunday</div>')
    }

    @Test
    void fluidLayout() {
        // The page's meta setting widens the main container even though the site setting is false,
        // while the banner keeps its fixed-width container.
        String page = render(['skin.fluidLayout': false], meta('fluidLayout', 'true'))
        assert page.contains('<div class="container-fluid" id="main">')
        assert page.contains('<header id="banner" data-ignore-cookie="false"><div class="container">')
        String site = render(['skin.fluidLayout': true])
        assert site.contains('<div class="container-fluid" id="main">') && site.contains('<div class="container-fluid"><a href="/logout')
    }

    @Test
    void valuesAndFallbacks() {
        // Link text from the page is HTML-encoded.
        assert render([:], meta('breadcrumbs', '/x,a<b&c')).contains('<a href="/x">a&lt;b&amp;c</a>')
        assert render(['headerAndFooter.baseURL': 'https://hf']).contains('https://hf/js/jquery.min.js')
        // An entry without a comma gives a link with empty text.
        assert render([:], meta('breadcrumbParent', '/search')).contains('<a href="/search"></a>')
    }
}
