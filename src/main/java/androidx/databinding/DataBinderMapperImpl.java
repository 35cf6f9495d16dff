/*
 * Only one mapper is added by hand, at construction; any other module's layouts resolve only if
 * the com.lannetra.personal mapper reports that module as a dependency.
 */
package androidx.databinding;

/**
 * The app's data-binding glue, which a Gradle build generates: the mapper DataBindingUtil loads by
 * this name. It merges the feature module's mapper and, through its collectDependencies, the
 * mappers of the modules and libraries that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lannetra.personal.DataBinderMapperImpl());
    }
}
