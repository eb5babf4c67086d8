package unnamed

/** This plug-in's `u` tags: links built from settings. */
class UrlTagLib {
    static namespace = 'u'
    def grailsApplication

    /** The setting named by `baseProperty` followed by the setting named by `pathsProperty`. */
    String createLink(Map attrs) {
        def config = grailsApplication.config
        "${config.getProperty(attrs.baseProperty) ?: ''}${config.getProperty(attrs.pathsProperty) ?: ''}"
    }
}
