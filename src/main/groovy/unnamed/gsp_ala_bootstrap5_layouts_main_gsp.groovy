/*
 * Renders the site-wide page layout that wraps each decorated page, in two SiteMesh capture
 * phases: a head closure, then a body closure. The head phase emits meta tags, the title and the
 * stylesheets and scripts chosen by the `headerAndFooter.version` setting, then appends the page's
 * own head. The body phase emits a survey nag, the banner, an optional breadcrumb, the admin
 * system message, the page body, the footer and deferred scripts. Configuration supplies the
 * defaults, and `meta.*` page properties from the decorated page override several of them per
 * page.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_ala_bootstrap5_layouts_main_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/layouts/_main.gsp" }
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1781654780767L
/**
 * With the `html` codec, values printed through `expressionOut` are HTML-encoded, while the static
 * parts (`none`) are written as they are.
 */
public static final String EXPRESSION_CODEC = 'html'
public static final String STATIC_CODEC = 'none'

public static final String OUT_CODEC = 'none'
public static final String TAGLIB_CODEC = 'none'

public Object run() {
final Writer out = getOut()
final Writer expressionOut = getExpressionOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
createTagBody(1, {->
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'charset':("UTF-8")],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("app.version"),'content':(g.meta(name:'info.app.version'))],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',6,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("app.build"),'content':(g.meta(name:'info.app.build'))],-1)
printHtmlPart(1)
// The Elvis operator falls back to the placeholder name when `skin.orgNameLong` is unset or empty;
// `author` on the next call uses the same fallback.
invokeTag('captureMeta','sitemesh',7,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("description"),'content':(grailsApplication.config.getProperty('skin.orgNameLong') ?: 'Example Nature Network')],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',8,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("author"),'content':(grailsApplication.config.getProperty('skin.orgNameLong') ?: 'Example Nature Network')],-1)
printHtmlPart(1)
invokeTag('captureMeta','sitemesh',9,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("viewport"),'content':("width=device-width, initial-scale=1.0")],-1)
printHtmlPart(2)
expressionOut.print(grailsApplication.config.getProperty('skin.favicon'))
printHtmlPart(3)
// The page title is built from the inside out: `layoutTitle` inside `captureTitle` (body 3), and
// that inside `wrapTitleTag` (body 2).
createTagBody(2, {->
createTagBody(3, {->
invokeTag('layoutTitle','g',13,[:],-1)
})
invokeTag('captureTitle','sitemesh',13,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',13,[:],2)
printHtmlPart(4)
// `hfVersion` defaults to 2 when the property is missing, and `useMustache` defaults to false; the
// branches below depend on both.
invokeTag('set','g',15,['var':("hfVersion"),'value':(grailsApplication.config.getProperty('headerAndFooter.version', Integer, 2))],-1)
printHtmlPart(1)
invokeTag('set','g',16,['var':("useMustache"),'value':(grailsApplication.config.getProperty('headerAndFooter.useMustache', Boolean, false))],-1)
printHtmlPart(4)
// The exclude flags default to true, so these stylesheet links from `baseURL` appear only when a
// flag is set to false explicitly.
if(true && (hfVersion == 1 || hfVersion == 2)) {
printHtmlPart(5)
if(true && (!grailsApplication.config.getProperty('headerAndFooter.excludeBootstrapCss', Boolean, true))) {
printHtmlPart(6)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(7)
}
printHtmlPart(5)
if(true && (!grailsApplication.config.getProperty('headerAndFooter.excludeAlaStylesCss', Boolean, true))) {
printHtmlPart(6)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(8)
}
printHtmlPart(1)
}
printHtmlPart(4)
// Version 1 uses asset-pipeline bundles whose names each page can replace, for example a page with
// meta `head-css` of `admin` gets src `admin`; otherwise it gets `core`.
if(true && (hfVersion == 1)) {
printHtmlPart(5)
invokeTag('stylesheet','asset',29,['src':((pageProperty(name:'meta.head-css') ?: "core"))],-1)
printHtmlPart(5)
invokeTag('stylesheet','asset',31,['src':((pageProperty(name:'meta.head-screen-print-css') ?: "core-screen-print")),'media':("screen,print")],-1)
printHtmlPart(5)
invokeTag('javascript','asset',32,['src':((pageProperty(name:'meta.head-js') ?: "head"))],-1)
printHtmlPart(5)
invokeTag('javascript','asset',33,['src':((pageProperty(name:'meta.deferred-js') ?: "jquery-extensions"))],-1)
printHtmlPart(1)
}
else if(true && (hfVersion == 2)) {
printHtmlPart(5)
// With mustache on, the `hf:assets` tag emits the assets in place of the fixed `baseURL` links in
// the else branch.
if(true && (useMustache)) {
printHtmlPart(9)
invokeTag('assets','hf',37,[:],-1)
printHtmlPart(5)
}
else {
printHtmlPart(6)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(10)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(11)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(12)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(13)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(14)
}
printHtmlPart(1)
}
else if(true && (hfVersion == 3)) {
printHtmlPart(5)
if(true && (useMustache)) {
printHtmlPart(9)
invokeTag('assets','hf',51,[:],-1)
printHtmlPart(5)
}
else {
printHtmlPart(6)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(15)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(16)
}
printHtmlPart(1)
}
printHtmlPart(4)
createTagBody(2, {->
invokeTag('stylesheet','asset',60,['src':("ala-admin-asset.css")],-1)
})
// The admin stylesheet (body 2) is rendered only when `alaAdminPlugin` is installed.
invokeTag('isAvailable','plugin',60,['name':("alaAdminPlugin")],2)
printHtmlPart(4)
// Application JS and Bootstrap JS follow the same rule as the CSS above: they are left out unless
// their exclude flag is false.
if(true && (!grailsApplication.config.getProperty('headerAndFooter.excludeApplicationJs', Boolean, true))) {
printHtmlPart(17)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(18)
}
printHtmlPart(1)
if(true && (!grailsApplication.config.getProperty('headerAndFooter.excludeBootstrapJs', Boolean, true))) {
printHtmlPart(19)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.baseURL'))
printHtmlPart(20)
}
printHtmlPart(4)
// The challenge script is added only when the URL is non-empty under Groovy truth.
if(true && (grailsApplication.config.getProperty('headerAndFooter.challengeJsUrl'))) {
printHtmlPart(19)
expressionOut.print(grailsApplication.config.getProperty('headerAndFooter.challengeJsUrl'))
printHtmlPart(21)
}
printHtmlPart(4)
// The page's own head content comes after the layout's assets, followed by the `hf:head` output.
invokeTag('layoutHead','g',76,[:],-1)
printHtmlPart(1)
invokeTag('head','hf',77,[:],-1)
printHtmlPart(22)
})
invokeTag('captureHead','sitemesh',79,[:],1)
printHtmlPart(23)
createTagBody(1, {->
printHtmlPart(23)
// A non-empty `meta.fluidLayout` on the page wins over the config value; the container ternaries
// below test the result with Groovy truth.
invokeTag('set','g',81,['var':("fluidLayout"),'value':((pageProperty(name:'meta.fluidLayout') ?: grailsApplication.config.getProperty('skin.fluidLayout', Boolean, false)))],-1)
printHtmlPart(22)
// The survey markup built here is body 2 of `hf:nagger`; the profile link is built twice from the
// `userdetails` properties, once as a message argument and once printed.
createTagBody(2, {->
printHtmlPart(24)
invokeTag('message','g',90,['code':("survey.title")],-1)
printHtmlPart(25)
invokeTag('message','g',93,['code':("survey.p"),'args':([u.createLink(baseProperty: 'userdetails.web.url', pathsProperty: 'userdetails.profilePath')])],-1)
printHtmlPart(26)
invokeTag('message','g',94,['code':("survey.p2")],-1)
printHtmlPart(27)
expressionOut.print(u.createLink(baseProperty: 'userdetails.web.url', pathsProperty: 'userdetails.profilePath'))
printHtmlPart(28)
// Static part 29 becomes the inline body of the `asset:script` tag.
createClosureForHtmlPart(29, 3)
invokeTag('script','asset',106,['type':("text/javascript")],3)
printHtmlPart(30)
})
invokeTag('nagger','hf',107,[:],2)
printHtmlPart(31)
// The banner gets an absolute logout URL and the config fluid setting, not the per-page
// `fluidLayout`.
invokeTag('banner','hf',112,['logoutUrl':(g.createLink(controller:'logout', action:'logout', absolute:true)),'ignoreCookie':(grailsApplication.config.getProperty('ignoreCookie', Boolean, false)),'fluidLayout':(grailsApplication.config.getProperty('skin.fluidLayout', Boolean, false))],-1)
printHtmlPart(32)
// A page hides the breadcrumb by setting meta `hideBreadcrumb` to any non-empty value.
if(true && (!pageProperty(name:'meta.hideBreadcrumb'))) {
printHtmlPart(33)
invokeTag('set','g',116,['var':("breadcrumbParent"),'value':(pageProperty(name:'meta.breadcrumbParent'))],-1)
printHtmlPart(1)
invokeTag('set','g',117,['var':("breadcrumbs"),'value':(pageProperty(name:'meta.breadcrumbs'))],-1)
printHtmlPart(1)
// Without a meta `breadcrumb`, the current crumb shows the page title.
invokeTag('set','g',118,['var':("breadcrumb"),'value':((pageProperty(name:'meta.breadcrumb') ?: pageProperty(name:'title')))],-1)
printHtmlPart(34)
expressionOut.print(fluidLayout ? 'container-fluid':'container')
printHtmlPart(35)
expressionOut.print(grailsApplication.config.getProperty('skin.homeUrl') ?: 'https://www.portal.example')
printHtmlPart(36)
invokeTag('message','g',124,['code':("breadcrumb.home"),'default':("Home")],-1)
printHtmlPart(37)
if(true && (breadcrumbParent)) {
printHtmlPart(38)
// `breadcrumbParent` is in the form `url,label`; for example `/search,Search` gives
// `parentArray[0]`=`/search` and `parentArray[1]`=`Search`.
invokeTag('set','g',126,['value':(breadcrumbParent.tokenize(',')),'var':("parentArray")],-1)
printHtmlPart(39)
expressionOut.print(parentArray[0])
printHtmlPart(36)
expressionOut.print(parentArray[1])
printHtmlPart(37)
}
printHtmlPart(40)
if(true && (breadcrumbs)) {
printHtmlPart(38)
// Items are separated by a single backslash, and each is `url,label`; the split limit of 2 keeps
// commas in labels, so `/a,A\/b,B, C` yields the labels `A` and `B, C`.
for( item in (breadcrumbs.tokenize('\\')) ) {
printHtmlPart(41)
expressionOut.print(item.split(',',2)[0])
printHtmlPart(36)
expressionOut.print(item.split(',',2)[1])
printHtmlPart(42)
}
printHtmlPart(40)
}
printHtmlPart(43)
expressionOut.print(breadcrumb)
printHtmlPart(44)
}
printHtmlPart(45)
createTagBody(2, {->
printHtmlPart(46)
invokeTag('systemMessage','ala',145,[:],-1)
printHtmlPart(30)
})
// The system message (body 2) appears only when `alaAdminPlugin` is installed.
invokeTag('isAvailable','plugin',146,['name':("alaAdminPlugin")],2)
printHtmlPart(47)
expressionOut.print(fluidLayout ? 'container-fluid':'container')
printHtmlPart(48)
// This inserts the decorated page's body inside the container chosen from `fluidLayout`.
invokeTag('layoutBody','g',150,[:],-1)
printHtmlPart(49)
invokeTag('footer','hf',155,['logoutUrl':(g.createLink(controller:'logout', action:'logout', absolute:true)),'ignoreCookie':(grailsApplication.config.getProperty('ignoreCookie', Boolean, false))],-1)
printHtmlPart(22)
// Scripts that asset tags deferred earlier in the page are output last, after the footer.
invokeTag('deferredScripts','asset',157,[:],-1)
printHtmlPart(22)
})
// The body's `class`, `id` and `onload` are copied from the decorated page's body onto the
// layout's body.
invokeTag('captureBody','sitemesh',157,['class':(pageProperty(name:'body.class')),'id':(pageProperty(name:'body.id')),'onload':(pageProperty(name:'body.onload'))],1)
printHtmlPart(50)
}
protected void init() {
// The JSP tag registry points at the shared static map.
this.jspTags = JSP_TAGS
}
}
